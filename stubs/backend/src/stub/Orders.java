// Back-end stand-in: orders holding seats, checkout (hosted payment page, Google Pay), bookings, history and cancellation.
package stub;

import static stub.BackendStub.arr;
import static stub.BackendStub.iso;
import static stub.BackendStub.m;
import static stub.BackendStub.ok;
import static stub.BackendStub.round2;
import static stub.BackendStub.str;
import static stub.BackendStub.strings;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import stub.Accounts.Claims;
import stub.BackendStub.Fail;
import stub.Catalog.Session;

/** Orders from seat hold to booking: create, update, cancel, pay, confirm, look up, cancel the booking. */
final class Orders {
    static final class Order {
        final int id;
        final Session ses;
        final Instant expires;
        String owner, ownerRole, firstname = "", lastname = "", email = "", phone = "", platform = "";
        /** PENDING, PAYMENT_STARTED, PAID, CANCELLED, EXPIRED or BOOKING_CANCELLED. */
        String state = "PENDING";
        List<String> seats = List.of();
        Map<String, Integer> tickets = Map.of();
        Map<String, String> seatTicket = Map.of();
        int payment;
        String paymentType = "", bookingId = "", card = "";
        double points;

        Order(int id, Session ses, Instant expires) {
            this.id = id;
            this.ses = ses;
            this.expires = expires;
        }

        boolean paid() {
            return state.equals("PAID");
        }
    }

    private final BackendStub s;
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<Integer, Integer> payments = new HashMap<>();
    /** "sub|orderId" of bookings a caller looked up by reference and email. */
    private final Set<String> unlocked = new HashSet<>();
    private int orderSeq = 1000, paySeq = 5000;

    Orders(BackendStub s) {
        this.s = s;
    }

    /** True while the order holds its seats unpaid; an order past its hold becomes EXPIRED. */
    private boolean holding(Order o) {
        if ((o.state.equals("PENDING") || o.state.equals("PAYMENT_STARTED")) && Instant.now().isAfter(o.expires)) o.state = "EXPIRED";
        return o.state.equals("PENDING") || o.state.equals("PAYMENT_STARTED");
    }

    /** Seats of a showtime that are sold or held, by lock code. */
    Map<String, Order> taken(String sessionId) {
        Map<String, Order> out = new HashMap<>();
        for (Order o : orders.values())
            if (o.ses.id().equals(sessionId) && (o.paid() || holding(o))) for (String seat : o.seats) out.put(seat, o);
        return out;
    }

    Order byBookingId(String bookingId) {
        for (Order o : orders.values()) if (!o.bookingId.isEmpty() && o.bookingId.equalsIgnoreCase(bookingId)) return o;
        return null;
    }

    private Order order(String id) {
        Order o = null;
        try {
            o = orders.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            // not an order id
        }
        if (o == null) throw new Fail(404, "Order not found");
        return o;
    }

    /** The caller must own the order; a guest's order passes to the member who signs in during checkout. */
    private void own(Order o, Claims c) {
        if (o.owner.equals(c.sub())) return;
        if (!o.ownerRole.equals(Accounts.GUEST) || c.guest()) throw new Fail(403, "This order belongs to another account");
        o.owner = c.sub();
        o.ownerRole = c.role();
    }

    private void requireHolding(Order o) {
        if (!holding(o)) throw new Fail(400, o.state.equals("EXPIRED") ? "Your booking session has expired. Please start again."
                : o.state.equals("CANCELLED") ? "This order has been cancelled" : "This order has already been paid");
    }

    /** Takes seats and ticket types from a create/update body after checking them against the showtime. */
    private void fill(Order o, JsonObject b) {
        Catalog.Layout lay = s.catalog.layout(o.ses);
        List<String> seats = strings(b, "seats");
        if (seats.isEmpty()) throw new Fail(400, "Please select at least one seat");
        if (new HashSet<>(seats).size() != seats.size()) throw new Fail(400, "A seat was selected twice");
        for (String seat : seats) {
            Catalog.SeatDef def = lay.seats().get(seat);
            if (def == null || def.broken()) throw new Fail(400, "Seat " + seat + " is not available at this showtime");
        }
        Map<String, Integer> tickets = new LinkedHashMap<>();
        for (JsonElement e : arr(b, "tickettypes")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("quantity").getAsInt() > 0) tickets.merge(str(t, "code"), t.get("quantity").getAsInt(), Integer::sum);
        }
        if (tickets.values().stream().mapToInt(Integer::intValue).sum() != seats.size())
            throw new Fail(400, "Please choose a ticket type for each seat");
        Map<String, String> seatTicket = new LinkedHashMap<>();
        for (Map.Entry<String, Integer> t : tickets.entrySet()) {
            for (int i = 0; i < t.getValue(); i++) {
                String pick = null;
                for (String seat : seats) {
                    if (seatTicket.containsKey(seat)) continue;
                    String area = lay.seats().get(seat).area();
                    for (Catalog.Area a : lay.areas()) if (a.code().equals(area) && a.tickets().contains(t.getKey())) pick = seat;
                    if (pick != null) break;
                }
                if (pick == null) throw new Fail(400, "Ticket type " + t.getKey() + " is not sold for the selected seats");
                seatTicket.put(pick, t.getKey());
            }
        }
        Map<String, Order> taken = taken(o.ses.id());
        for (String seat : seats) {
            Order other = taken.get(seat);
            if (other == null || other == o) continue;
            if (other.paid() || !other.owner.equals(o.owner)) throw new Fail(409, "Requested seats are already reserved");
            other.state = "CANCELLED";
        }
        o.seats = seats;
        o.tickets = tickets;
        o.seatTicket = seatTicket;
    }

    private void contact(Order o, JsonObject b, Claims c) {
        Accounts.User u = c.guest() ? null : s.accounts.byId(c.sub());
        o.firstname = pick(str(b, "firstname"), u == null ? o.firstname : u.firstname);
        o.lastname = pick(str(b, "lastname"), u == null ? o.lastname : u.lastname);
        o.email = pick(str(b, "email"), u == null ? o.email : u.email);
        o.phone = pick(str(b, "phonenumber"), u == null ? o.phone : u.phone);
    }

    private static String pick(String given, String fallback) {
        return given.isEmpty() ? fallback : given;
    }

    // ---- prices and the order document ----

    /** {tickets before tax, tax on tickets, booking fee before tax, tax on the fee, total}. */
    private double[] price(Order o) {
        int rate = s.data.get("taxRate").getAsInt();
        double before = 0;
        for (Map.Entry<String, Integer> t : o.tickets.entrySet()) before += s.catalog.tickets.get(t.getKey()).get("price").getAsDouble() * t.getValue();
        double fee = o.ownerRole.equals(Accounts.GUEST) ? s.data.get("guestBookingFee").getAsDouble() * o.seats.size() : 0;
        double tax = round2(before * rate / 100), feeTax = round2(fee * rate / 100);
        return new double[] {round2(before), tax, round2(fee), feeTax, round2(before + tax + fee + feeTax)};
    }

    private String statusText(Order o) {
        holding(o);
        return switch (o.state) {
            case "PAID" -> "Confirmed";
            case "BOOKING_CANCELLED" -> "Ticket Cancelled";
            case "CANCELLED" -> "Cancelled";
            case "EXPIRED" -> "Expired";
            default -> "Pending";
        };
    }

    Map<String, Object> doc(Order o) {
        Session ses = o.ses;
        JsonObject f = ses.film(), c = ses.cinema(), exp = s.catalog.experiences.get(str(ses.screen(), "experience"));
        int rate = s.data.get("taxRate").getAsInt();
        double[] p = price(o);
        String cur = str(s.data, "currency"), fid = ses.filmId(), cid = ses.cinemaId();
        Catalog.Layout lay = s.catalog.layout(ses);
        List<Object> groups = new ArrayList<>(), ticketTypes = new ArrayList<>(), ticketsInfo = new ArrayList<>();
        for (Map.Entry<String, Integer> t : o.tickets.entrySet()) {
            double unit = s.catalog.tickets.get(t.getKey()).get("price").getAsDouble(), sum = unit * t.getValue();
            List<String> names = new ArrayList<>();
            String area = "";
            for (Map.Entry<String, String> st : o.seatTicket.entrySet())
                if (st.getValue().equals(t.getKey())) {
                    names.add(lay.seats().get(st.getKey()).name());
                    area = lay.seats().get(st.getKey()).area();
                }
            groups.add(m("type", "TICKET", "code", t.getKey(), "description", str(s.catalog.tickets.get(t.getKey()), "description"),
                    "quantity", t.getValue(), "unitprice", unit, "pricebeforetax", round2(sum), "price", round2(sum * (100 + rate) / 100),
                    "priceincents", (int) Math.round(sum * 100), "tax", rate, "taxValue", round2(sum * rate / 100),
                    "seats", String.join(", ", names), "additionalInfo", m()));
            for (Catalog.Area a : lay.areas()) if (a.code().equals(area)) ticketTypes.add(s.catalog.ticketJson(t.getKey(), a));
            ticketsInfo.add(m("code", t.getKey(), "quantity", t.getValue()));
        }
        Map<String, Object> film = m("films_attributes", List.of(m("title", str(f, "title"), "synopsis", str(f, "synopsis"),
                        "language", str(f, "language"), "subtitle", "", "ratingdescription", str(f, "rating"), "version", "en-US")),
                "films_genres", strings(f, "genres").stream().map(g -> m("code", Catalog.slug(g), "description", g, "version", "en-US")).toList(),
                "films_images", List.of(s.catalog.image("film", fid, "x600y900", "Poster"), s.catalog.image("film", fid, "x1080y420", "Banner")),
                "rating", str(f, "rating"), "runtime", f.get("runtime").getAsInt());
        Map<String, Object> cinema = m("id", cid, "cinemaid", cid,
                "cinemas_attributes", List.of(m("name", str(c, "name"), "description", str(c, "address"), "version", "en-US")),
                "cinemas_currencies", List.of(m("code", cur, "version", "en-US")),
                "cinemas_images", List.of(s.catalog.image("cinema", cid, "x600y480", str(c, "name"))),
                "cinemas_locations", List.of(m("address1", str(c, "address"), "address2", "", "address3", "", "city", str(c, "city"), "statecounty", str(c, "state"),
                        "postcode", str(c, "postcode"), "country", "US", "version", "en-US")));
        Map<String, Object> session = m("id", ses.id(), "sessionid", ses.id(), "showdate", iso(ses.time().toLocalDate().atStartOfDay()),
                "showtime", iso(ses.time()), "tz", s.zone.getId(), "dataprovider", str(c, "dataprovider"),
                "cinemas_screens", List.of(m("name", ses.screenName(), "number", str(ses.screen(), "number"),
                        "screenid", cid + "-" + str(ses.screen(), "number"), "description", str(exp, "name"), "version", "en-US")),
                "sessions_experiences", List.of(m("id", str(exp, "id"), "name", str(exp, "name"), "shortname", str(exp, "shortname"),
                        "description", str(exp, "description"), "version", "en-US")),
                "tickettypes", ticketTypes);
        String qr = o.bookingId.isEmpty() ? "" : s.baseUrl() + "qr/" + o.bookingId + ".png";
        String last4 = o.card.length() >= 4 ? o.card.substring(o.card.length() - 4) : "";
        List<Object> paidWith = o.paid() || o.state.equals("BOOKING_CANCELLED") ? List.of(m("id", o.payment, "order", o.id, "pid", o.payment,
                "type", o.paymentType, "amount", p[4], "timesattempted", 1, "url", "", "cardinformation", m("cardBrand", Accounts.cardType(o.card),
                        "cardNumber", last4, "cardExpiry", "", "currency", cur, "balance", 0, "balanceInCents", 0, "amountToDeduct", p[4]))) : List.of();
        return m("id", o.id, "bookingid", o.bookingId, "bookingnumber", o.bookingId, "paymentid", o.payment == 0 ? "" : String.valueOf(o.payment),
                "status", statusText(o), "userid", o.owner, "email", o.email, "firstname", o.firstname, "lastname", o.lastname,
                "fullname", (o.firstname + " " + o.lastname).trim(), "phonenumber", o.phone, "cinemaid", cid, "filmid", fid,
                "sessionid", ses.id(), "showdate", session.get("showdate"), "showtime", iso(ses.time()), "tz", s.zone.getId(),
                "audiNo", str(ses.screen(), "number"), "runtime", f.get("runtime").getAsInt(), "checkoutplatform", o.platform,
                "expiry", iso(LocalDateTime.ofInstant(o.expires, s.zone)), "currency", List.of(m("code", cur, "version", "en-US")),
                "tax", rate, "valuebeforetax", p[0], "taxValue", p[1], "bookingfeebeforetax", p[2], "taxvalueonbookingfee", p[3],
                "bookingfee", round2(p[2] + p[3]), "value", p[4], "remainingOrderValue", o.paid() ? 0.0 : p[4], "partialPaymentsSubTotal", 0,
                "isOpenCheck", false, "qrcodeurl", qr, "barcodeurl", qr, "maskCardNumber", last4.isEmpty() ? "" : "XXXX XXXX XXXX " + last4,
                "cardExpiryMonth", "", "cardExpiryYear", "", "cardToken", "", "transactionid", o.payment == 0 ? "" : "TX" + o.payment,
                "ticketingTransactionId", o.bookingId, "film", film, "cinema", cinema, "session", session, "order_grouping", groups,
                "orderinfo", m("seats", o.seats, "tickets", ticketsInfo, "deliverytime", "", "version", "en-US",
                        "requestdata", m("version", "en-US"), "ticketingpayload", m("id", ses.id(), "optionalFields", List.of()),
                        "addons", List.of(), "fnb", List.of(), "promotionalTicketType", List.of()),
                "additionalinfo", m("agerestriction", false, "deliveryseat", "", "deliverytimerequest", "", "deviceid", "", "isboxoffice", false,
                        "isbundle", false, "isrewards", false, "loyaltynumber", "", "rewardsId", "", "userSessionId", o.owner,
                        "settings", m("provider", "stub")),
                "bookings_paymenttypes", paidWith, "fnb", List.of(), "loyaltypointsspent", List.of(), "order_summary", List.of());
    }

    /** Payment approved: the order becomes a booking with a reference and a QR code, and members earn points. */
    private void pay(Order o, String type, String card) {
        o.state = "PAID";
        o.paymentType = type;
        o.card = card;
        o.bookingId = "EVO" + (3000000 + o.id);
        o.points = s.accounts.earn(o.owner, price(o)[4]);
    }

    private JsonObject paymentType(JsonObject body) {
        String id = arr(body, "paymentid").isEmpty() ? "" : str(arr(body, "paymentid").get(0).getAsJsonObject(), "id");
        for (JsonElement e : arr(s.data, "paymentTypes")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw new Fail(400, "Please choose a payment method");
    }

    private static String timeLeft(Session ses, LocalDateTime now) {
        long days = ChronoUnit.DAYS.between(now.toLocalDate(), ses.time().toLocalDate());
        return days == 0 ? "Today" : days == 1 ? "Tomorrow" : days + " days to go";
    }

    // ---- routes ----

    void routes() {
        s.on("POST", "/order/v2/orders", r -> {
            Claims c = s.accounts.session(r);
            JsonObject b = r.json();
            Session ses = s.catalog.findSession(str(b, "sessionid"));
            if (ses == null) throw new Fail(404, "Showtime not found");
            if (!ses.time().isAfter(s.now())) throw new Fail(400, "This showtime has already started");
            Order o = new Order(orderSeq + 1, ses, Instant.now().plusSeconds(s.data.get("holdSeconds").getAsLong()));
            o.owner = c.sub();
            o.ownerRole = c.role();
            o.platform = r.header("appplatform");
            fill(o, b);
            contact(o, b, c);
            orders.put(++orderSeq, o);
            return ok("Order created successfully", List.of(doc(o)));
        });
        s.on("PUT", "/order/v2/orders", r -> {
            Claims c = s.accounts.session(r);
            JsonObject b = r.json();
            Order o = order(str(b, "id"));
            own(o, c);
            requireHolding(o);
            if (!strings(b, "seats").isEmpty()) fill(o, b);
            contact(o, b, c);
            return ok("Order updated successfully", List.of(doc(o)));
        });
        s.on("GET", "/order/v2/orders", r -> {
            Claims c = s.accounts.session(r);
            Order o = order(r.q("id"));
            own(o, c);
            return ok("Success", List.of(doc(o)));
        });
        s.on("DELETE", "/order/v2/orders/{orderId}", r -> {
            Claims c = s.accounts.session(r);
            Order o = order(r.var("orderId"));
            own(o, c);
            if (o.paid() || o.state.equals("BOOKING_CANCELLED")) throw new Fail(400, "A paid order can't be cancelled here");
            o.state = "CANCELLED";
            return ok("Order cancelled", m());
        });
        s.on("GET", "/checkout/v2/payment-types", r -> {
            Claims c = s.accounts.session(r);
            Order o = order(r.q("orderid"));
            own(o, c);
            requireHolding(o);
            List<Object> out = new ArrayList<>();
            for (JsonElement e : arr(s.data, "paymentTypes")) {
                JsonObject t = e.getAsJsonObject();
                out.add(m("id", str(t, "id"), "name", str(t, "name"), "method_name", str(t, "method_name"), "functionName", str(t, "functionName"),
                        "image", null, "disabled", false, "required", false, "show", t.get("show").getAsBoolean(),
                        "pgAdditionalInfo", m("cinemaid", o.ses.cinemaId(), "merchantId", str(t, "merchantId"),
                                "merchantName", str(t, "merchantName"), "merchantDisplayName", str(t, "merchantDisplayName"))));
            }
            return ok("Success", out);
        });
        s.on("POST", "/checkout/v2/checkout/init", r -> {
            Claims c = s.accounts.session(r);
            Order o = order(r.str("orderid"));
            own(o, c);
            requireHolding(o);
            if (!str(paymentType(r.json()), "method_name").equals("freedompay")) throw new Fail(400, "This payment method doesn't use the payment page");
            o.payment = ++paySeq;
            o.state = "PAYMENT_STARTED";
            payments.put(o.payment, o.id);
            return ok("Payment initiated", m("id", o.payment, "code", "FP" + o.payment, "paymentstatus", "initiated", "response", "",
                    "url", s.baseUrl() + "pay/" + o.payment));
        });
        s.on("GET", "/pay/{id}", r -> {
            Order o = payments.containsKey(parse(r.var("id"))) ? orders.get(payments.get(parse(r.var("id")))) : null;
            if (o == null) return BackendStub.html("Payment", "<p>This payment link is not valid.</p>");
            String page = "<p>Order " + o.id + ": " + str(o.ses.film(), "title") + ", " + iso(o.ses.time()).substring(0, 16).replace('T', ' ')
                    + "</p><p>Total " + str(s.data, "currency") + String.format("%.2f", price(o)[4]) + "</p>"
                    + "<form id=f><input id=name placeholder='Name on card'><br><input id=card placeholder='Card number' inputmode=numeric><br>"
                    + "<input id=exp placeholder='MM/YY'> <input id=cvv placeholder='CVV'><br><button id=pay>Pay</button></form><p id=out></p>"
                    + "<script>document.getElementById('f').onsubmit=function(e){e.preventDefault();var v=function(i){return document.getElementById(i).value};"
                    + "fetch('/pay/" + o.payment + "/submit',{method:'POST',headers:{'Content-Type':'application/json'},"
                    + "body:JSON.stringify({name:v('name'),card:v('card'),expiry:v('exp'),cvv:v('cvv')})}).then(function(x){return x.json()})"
                    + ".then(function(res){document.getElementById('out').textContent=res.message;"
                    + "if(window.Android)window.Android.paymentResponse(JSON.stringify(res));});};</script>";
            return BackendStub.html("Secure payment", page);
        });
        s.on("POST", "/pay/{id}/submit", r -> {
            int pid = parse(r.var("id"));
            Order o = payments.containsKey(pid) ? orders.get(payments.get(pid)) : null;
            if (o == null) throw new Fail(404, "Payment not found");
            String card = r.str("card").replaceAll("\\D", "");
            Map<String, Object> failure = m("code", 500, "status", "failure", "orderid", String.valueOf(o.id), "paymentid", String.valueOf(pid));
            if (o.payment != pid || !holding(o)) return with(failure, "message", "This payment session is no longer valid");
            if (card.length() < 12 || card.length() > 19) {
                o.state = "PENDING";
                return with(failure, "message", "Please enter a valid card number");
            }
            if (!s.approvePayments) {
                o.state = "PENDING";
                return with(failure, "message", "Your payment was declined");
            }
            pay(o, "freedompay", card);
            return m("code", 200, "status", "success", "bookingid", o.bookingId, "paymentid", String.valueOf(pid),
                    "orderid", String.valueOf(o.id), "message", "Payment successful");
        });
        s.on("POST", "/checkout/v2/checkout", r -> {
            Claims c = s.accounts.session(r);
            JsonObject b = r.json();
            Order o = order(str(b, "orderid"));
            own(o, c);
            requireHolding(o);
            if (!str(paymentType(b), "method_name").startsWith("googlepay")) throw new Fail(400, "Please choose Google Pay");
            if (str(b.has("tracke") && b.get("tracke").isJsonObject() ? b.getAsJsonObject("tracke") : null, "signedMessage").isEmpty())
                throw new Fail(400, "The Google Pay token is missing");
            o.payment = ++paySeq;
            payments.put(o.payment, o.id);
            boolean approved = s.approvePayments;
            if (approved) pay(o, "googlepay", "");
            else o.state = "PENDING";
            Map<String, Object> doc = doc(o);
            doc.putAll(m("status", approved ? "success" : "failure", "message", approved ? "Payment successful" : "Your payment was declined",
                    "orderfailed", !approved, "isOpenCheck", 0, "paymentid", String.valueOf(o.payment)));
            return ok(approved ? "Payment successful" : "Payment declined", doc);
        });
        s.on("GET", "/order/v2/bookings", r -> {
            Claims c = s.accounts.session(r);
            if (r.query.containsKey("bookingid")) {
                Order o = byBookingId(r.q("bookingid").trim());
                if (o == null || !o.email.equalsIgnoreCase(r.q("email").trim())) throw new Fail(404, "Booking not found");
                unlocked.add(c.sub() + "|" + o.id);
                return ok("Success", List.of(doc(o)));
            }
            Order o = byBookingId(r.q("id"));
            if (o == null && r.q("id").matches("\\d+")) o = orders.get(Integer.parseInt(r.q("id")));
            if (o == null || o.bookingId.isEmpty() || !r.q("paymentid").isEmpty() && !r.q("paymentid").equals(String.valueOf(o.payment)))
                throw new Fail(404, "Booking not found");
            own(o, c);
            return ok("Success", List.of(doc(o)));
        });
        s.on("POST", "/checkout/v2/booking/cancelbooking", r -> {
            Claims c = s.accounts.session(r);
            Order o = order(r.str("id"));
            if (!unlocked.contains(c.sub() + "|" + o.id)) own(o, c);
            String refused = o.state.equals("BOOKING_CANCELLED") ? "This booking has already been cancelled"
                    : !o.paid() ? "Only confirmed bookings can be cancelled"
                    : !o.ses.time().isAfter(s.now()) ? "Bookings can only be cancelled before the showtime" : null;
            if (refused != null) return ok(refused, m("message", refused, "successful", false));
            o.state = "BOOKING_CANCELLED";
            s.accounts.unearn(o.owner, o.points);
            o.points = 0;
            return ok("Cancel ticket initiated successfully!", m("message", "Cancel ticket initiated successfully!", "successful", true));
        });
        s.on("GET", "/user/v2.1/userinfo/bookinghistory", r -> {
            Accounts.User u = s.accounts.user(r);
            LocalDateTime now = s.now();
            List<Order> mine = new ArrayList<>();
            for (Order o : orders.values())
                if ((o.paid() || o.state.equals("BOOKING_CANCELLED")) && (o.owner.equals(u.id) || o.email.equalsIgnoreCase(u.email))) mine.add(o);
            mine.sort(Comparator.comparing(o -> o.ses.time()));
            List<Object> upcoming = new ArrayList<>(), past = new ArrayList<>();
            for (Order o : mine) {
                Map<String, Object> d = doc(o);
                boolean ahead = o.ses.time().isAfter(now);
                d.put("isUpcoming", ahead);
                if (ahead) d.put("timeleft", timeLeft(o.ses, now));
                if (ahead) upcoming.add(d);
                else past.add(0, d);
            }
            return ok("Success", List.of(m("upcoming", upcoming, "lastsseen", past)));
        });
    }

    private static int parse(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Map<String, Object> with(Map<String, Object> map, String key, Object value) {
        map.put(key, value);
        return map;
    }
}
