/*
 * Routes LiveData emissions, activity results and tab setup to code for specific screens, all
 * through one class whose integer callbackId picks a handler and whose untyped target is cast to
 * the screen that handler drives. onChanged switches on callbackId. Some branches update views
 * inline, and others pass the value to private methods that build seat maps, show-time lists,
 * profile images, price input or dialogs. onActivityResult ignores the id and calls target as a
 * function, and onConfigureTab reads tab titles from a MoviesFragment. Each handler assumes the
 * target type and value type named in its casts, so an instance must be built with an id whose
 * branch matches the target it receives.
 */
package observers

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import animation.PointsAnimatorListener
import app.activity.TicketSummaryAdapter
import com.squareup.picasso.Picasso
import util.formatPrice
import app.common.CounterClass
import app.common.StyledTypefaceSpan
import app.ui.dialogs.DialogHelper
import elevate.marketplace.ElevateMarketPlaceFragment
import app.elevate.signin.NoOpBooleanFunction as ElevateNoOpBooleanFunction
import app.loader.LoadingDialog
import app.mycards.CardNumberSubmitHandler
import app.mycards.CardsAdapter
import app.mycards.MyCardsFragment
import app.profile.FinishActivityCallback
import app.profile.MyProfileFragment
import app.profile.profileImage
import app.purchasehistory.NoOpBooleanFunction
import app.purchasehistory.PurchaseHistoryFragment
import upload.UploadReceiptsFragment
import app.rewards.getBenefits
import app.rewards.MyElevateFragment
import app.seatselection.callbacks.SeatClickListener
import app.sheet.NavigateToProfileLambda
import showtime.CinemaNameComparator
import showtime.DistanceComparator as CinemaOrderComparator
import showtime.FavouriteFirstComparator as ShowTimeOrderComparator
import showtime.FavouriteStatusComparator as ShowTimeStartComparator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.otaliastudios.zoom.ZoomApi
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.CancelTicketResponseModel
import com.zentenia.evocinemas.repository.model.CheckoutGPayResponse
import com.zentenia.evocinemas.repository.model.CinemasResponseDataItem
import com.zentenia.evocinemas.repository.model.CreateOrderResponse
import com.zentenia.evocinemas.repository.model.SeatsResponseModel
import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinema
import com.zentenia.evocinemas.repository.model.ShowTimeByDateAndCinemaResponse
import com.zentenia.evocinemas.repository.model.UserProfileResponseModel
import com.zentenia.evocinemas.repository.model.elevate.ActivateRewardsResponseModel
import com.zentenia.evocinemas.repository.model.elevate.CardsDetailsResponseModel
import com.zentenia.evocinemas.repository.model.elevate.MemberShipInfoResponseModel
import com.zentenia.evocinemas.ui.bookingconfirmation.BookingConfirmationActivity
import com.zentenia.evocinemas.ui.brarinix.BrariNixActivity
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewActivity
import com.zentenia.evocinemas.ui.elevate.e_signin.ElevateSignInActivity
import com.zentenia.evocinemas.ui.elevate.e_signup.ElevateSignUpActivity
import com.zentenia.evocinemas.ui.elevate.rewards.ERewardsActivity
import com.zentenia.evocinemas.ui.elevate.uploadcard.UploadCardActivity
import com.zentenia.evocinemas.ui.main.HomeActivity
import com.zentenia.evocinemas.ui.main.MainActivity
import com.zentenia.evocinemas.ui.main.cancellation.CancellationActivity
import com.zentenia.evocinemas.ui.main.elevaterewards.redeemDetails.RedeemDetailsActivity
import com.zentenia.evocinemas.ui.main.elevaterewards.rewardsDetails.RewardsDetails
import com.zentenia.evocinemas.ui.main.profile.invoice.InvoiceDetailsActivity
import com.zentenia.evocinemas.ui.main.seatselection.SeatSelectionActivity
import com.zentenia.evocinemas.ui.main.showtime.ShowTimeActivity
import com.zentenia.evocinemas.ui.main.venues.theatre.VenueActivity
import com.zentenia.evocinemas.ui.signin.SignInActivity
import app.databinding.AccountProfileBinding
import app.databinding.BookingSummaryBinding
import app.databinding.TitleListBinding as ElevateMarketPlaceBinding
import app.databinding.MyCardsBinding
import app.databinding.MyElevateBinding
import app.databinding.SeatSelectionBinding
import app.databinding.UploadReceiptsBinding
import kotlin.jvm.internal.Ref
import movies.MoviesFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Holds only the callbackId and target fixed at construction and keeps no other state. One object
 * implements three interfaces, so it can be passed to observe, to registerForActivityResult or to
 * TabLayoutMediator. Only the entry point that matches the kind of target it was built with will
 * get past its casts; a mismatch fails with a ClassCastException the first time it is called. The
 * UNCHECKED_CAST suppression covers the cast of target to a function type in onActivityResult.
 */
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher(public val callbackId: Int, public val target: Any) :
    ActivityResultCallback<Any?>, Observer<Any?>, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Reached for callbackId 20. The target must be a RewardsDetails, which also serves as the
     * Context for the Intent. A null item does nothing. Otherwise the item is copied field by
     * field into a new Data and sent to RedeemDetailsActivity as the Parcelable extra
     * redeemDetails.
     */
    private fun openRedeemDetails(b: Any?) {
        val fragment = target as RewardsDetails
        val item = b as ActivateRewardsResponseModel.Data?

        if (item != null) {
            val bundle = Bundle()

            val images = item.images
            // Each missing image URL becomes an empty string, and a missing images object gives
            // three empty strings, so the copy always carries a non-null Images.
            val imagesBundle = ActivateRewardsResponseModel.Data.Images(
                default = images?.default ?: "",
                large = images?.large ?: "",
                small = images?.small ?: ""
            )

            val data = ActivateRewardsResponseModel.Data(
                used_at = item.used_at,
                activated_at = item.activated_at,
                available_at = item.available_at,
                campaign_id = item.campaign_id,
                coupon_code = item.coupon_code,
                coupon_display = item.coupon_display,
                coupon_type = item.coupon_type,
                detail = item.detail.toString(),
                id = item.id,
                instructions = item.instructions,
                name = item.name,
                state = item.state,
                type = item.type,
                venue = item.venue,
                window = item.window,
                images = imagesBundle
            )

            bundle.putParcelable("redeemDetails", data)

            fragment.startActivity(Intent(fragment, RedeemDetailsActivity::class.java).putExtras(bundle))
        }
    }

    /**
     * Reached for callbackId 21 with the current text of the price field. A dollar sign is added
     * once, at the front. For example "5" becomes "$5" with the cursor after the 5. Text that
     * already contains "$" is left alone, so a later value that already has the prefix is not
     * given a second one. Empty text is ignored, so clearing the field leaves it empty.
     */
    private fun updatePriceInput(b: Any?) {
        val fragment = target as UploadReceiptsFragment

        val text = b as String
        if (text.isNotEmpty()) {
            if (!text.contains("$", false)) {
                // A lone decimal point is expanded to "$0." so the amount does not start with a
                // bare point. Any other text just gets the sign in front.
                if (text == ".") {
                    (fragment.dataBinding as UploadReceiptsBinding).priceInput.setText("$0.")
                    (fragment.dataBinding as UploadReceiptsBinding).priceInput.setSelection(
                        (fragment.dataBinding as UploadReceiptsBinding).priceInput.length()
                    )
                } else {
                    (fragment.dataBinding as UploadReceiptsBinding).priceInput.setText("$$text")
                    (fragment.dataBinding as UploadReceiptsBinding).priceInput.setSelection(
                        (fragment.dataBinding as UploadReceiptsBinding).priceInput.length()
                    )
                }

            }

        }
    }

    /**
     * Reached for callbackId 24 with the profile response. A null model does nothing. A model
     * without profileData shows an alert built with FinishActivityCallback. A model with an
     * account image has that image decoded from base64 and shown in the profile image view.
     */
    private fun loadProfileImage(b: Any?) {
        val fragment = target as MyProfileFragment
        val model = b as UserProfileResponseModel?
        if (model != null) {
            if (model.profileData != null) {
                val profileData = model.profileData
                if (profileData.accountImage != null) {
                    val accountImage = profileData.accountImage
                    if (accountImage != null) {
                        // Strip the data-URI prefix so only the base64 payload remains
                        val image = if (accountImage.contains("data:image/jpg;base64,", false)) {
                            accountImage.replace("data:image/jpg;base64,", "")
                        } else if (accountImage.contains("data:image/png;base64,", false)) {
                            accountImage.replace("data:image/png;base64,", "")
                        } else if (accountImage.contains("data:image/jpeg;base64,", false)) {
                            accountImage.replace("data:image/jpeg;base64,", "")
                        } else {
                            accountImage
                        }
                        // The stripped string is stored on the fragment before any decoding, so
                        // profileImageBase64 is set even if the decode step below throws.
                        fragment.profileImageBase64 = image
                        (fragment.dataBinding as AccountProfileBinding).profileImage.clipToOutline = true
                        val profileImage = (fragment.dataBinding as AccountProfileBinding).profileImage
                        // The checks above do not match the jpeg prefix that carries a charset, so
                        // it is removed here. Base64.decode with NO_WRAP throws
                        // IllegalArgumentException when the remaining text is not valid base64.
                        val bytes = Base64.decode(
                            image.replace("data:image/jpeg;charset=utf-8;base64,", "")
                                .replace("data:image/jpeg;base64,", ""),
                            Base64.NO_WRAP
                        )
                        // BitmapFactory.decodeByteArray returns null when the bytes are not an
                        // image it can read, and passing that null to the view shows no bitmap.
                        profileImage.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
                    }
                }
            } else {
                DialogHelper.showAlert(
                    fragment.requireActivity(),
                    "No user data found",
                    FinishActivityCallback(fragment),
                    false
                )
            }
        }
    }

    /**
     * Reached for callbackId 25. It shows a non-empty message in an alert with a callback that
     * does nothing. An empty string shows nothing, so observers can reset the value without
     * raising a dialog.
     */
    private fun showMessage(b: Any?) {
        val fragment = target as PurchaseHistoryFragment
        val message = b as String
        if (message.isNotEmpty()) {
            DialogHelper.showAlert(fragment.requireActivity(), message, NoOpBooleanFunction)
        }
    }

    /**
     * Reached for callbackId 26 with the seat layout response. It stores the first area's screen
     * name and keeps the model on the activity. It then rebuilds the whole seat map: one inflated
     * block per area, with a table row of seat images for each row definition. Finally it starts
     * the shared countdown timer. A null model or empty data list does nothing, and no timer is
     * started.
     */
    private fun showSeats(b: Any?) {
        val activity = target as SeatSelectionActivity
        val model = b as SeatsResponseModel?
        if (model != null) {
            val data = model.data
            if (!data.isNullOrEmpty()) {
                // Only the first area's screen name is saved. When it is missing an empty string
                // is stored, so a name from an earlier screen is not left in the preference.
                val screenName = data[0].screenName
                if (!screenName.isNullOrEmpty()) {
                    activity.viewModel.preferenceHelper.setStoringValue("selectedScreenName", data[0].screenName)
                } else {
                    activity.viewModel.preferenceHelper.setStoringValue("selectedScreenName", "")
                }
                activity.setLoading(false)
                activity.seatsResponseModel = model
                val seatDataList = model.data
                // The assignment is wrapped so that an exception from the seatDataList setter does
                // not stop the map below from being drawn.
                try {
                    activity.seatDataList = seatDataList
                } catch (e: Exception) {
                    e.localizedMessage
                }
                val binding = activity.dataBinding as SeatSelectionBinding
                val responseModel = activity.seatsResponseModel
                // responseModel was set from the model just above, so this check only guards
                // against an empty area list.
                if (responseModel != null && responseModel.data.size > 0) {
                    // Old views are removed first, so a second emission replaces the map instead
                    // of adding another copy below it.
                    binding.seatLayoutContainer.removeAllViews()
                    // Zoom is capped at 1.8 times real size, and the map starts scaled to fit
                    // inside the zoom layout and centred.
                    binding.zoomLayout.setMaxZoom(1.8f, ZoomApi.TYPE_REAL_ZOOM)
                    binding.zoomLayout.setTransformation(ZoomApi.TRANSFORMATION_CENTER_INSIDE, Gravity.CENTER)
                    val areaCount = activity.seatsResponseModel!!.data.size
                    var areaIndex = 0
                    // Areas are handled in response order. Each area becomes one inside_seatlayout
                    // view, added to seatLayoutContainer at the end of this iteration, so areas
                    // stack in the same order.
                    while (areaIndex < areaCount) {
                        val seatData = activity.seatsResponseModel!!.data[areaIndex]
                        val view = LayoutInflater.from(activity).inflate(R.layout.inside_seatlayout, null)
                        val tvType = view.findViewById<TextView>(R.id.tvType)
                        val ticketTypeLayout = view.findViewById<LinearLayout>(R.id.ticketTypeLayout)
                        val tickettypes = seatData.tickettypes
                        if (!tickettypes.isNullOrEmpty()) {
                            // The list is cleared and refilled for every area that has ticket
                            // types. After the loop, activity.ticketTypes holds the list from the
                            // last such area.
                            activity.ticketTypes.clear()
                            activity.ticketTypes.addAll(tickettypes)
                            for (tickettype in tickettypes) {
                            }
                        }
                        // The table of seats is only built when the area has a ticket type list
                        // (even an empty one). Otherwise the block shows at most its description.
                        if (seatData.tickettypes != null) {
                            val expSeatTable = view.findViewById<TableLayout>(R.id.expSeatTable)
                            val rowdefs = seatData.rowdefs
                            val rowTicketTypes = seatData.tickettypes
                            val code = seatData.code
                            expSeatTable.removeAllViews()
                            val rowCount = rowdefs.size
                            var rowIndex = 0
                            // Each row definition becomes one TableRow holding the row name, then
                            // a horizontal strip of seats, then the row name again, so the name
                            // appears at both ends of the row.
                            while (rowIndex < rowCount) {
                                val row = TableRow(activity)
                                row.layoutParams = TableRow.LayoutParams(-2)
                                val leftLabel = TextView(activity)
                                leftLabel.textSize = 18.0f
                                leftLabel.typeface = ResourcesCompat.getFont(activity, R.font.avenir_next_medium_ff)
                                leftLabel.setPadding(
                                    activity.resources.getDimension(R.dimen._6dp).toInt(),
                                    activity.resources.getDimension(R.dimen._10dp).toInt(),
                                    activity.resources.getDimension(R.dimen._6dp).toInt(),
                                    activity.resources.getDimension(R.dimen._6dp).toInt()
                                )
                                leftLabel.text = rowdefs[rowIndex].name
                                leftLabel.gravity = 16
                                leftLabel.setTextColor(ContextCompat.getColor(activity, R.color.white))
                                row.addView(leftLabel)
                                // The image view is kept in a Ref holder rather than a plain val
                                // so that the holder itself can be passed to SeatClickListener.
                                val seatImage = Ref.ObjectRef<ImageView>()
                                val seatsLayout = LinearLayout(activity)
                                val params: ViewGroup.MarginLayoutParams = TableRow.LayoutParams(-2, -2)
                                seatsLayout.orientation = 0
                                params.setMargins(
                                    0,
                                    activity.resources.getDimension(R.dimen._6dp).toInt(),
                                    0,
                                    activity.resources.getDimension(R.dimen._6dp).toInt()
                                )
                                seatsLayout.layoutParams = params
                                val seatCount = rowdefs[rowIndex].seats.size
                                var seatIndex = 0
                                // Each seat inflates its own inflate_seat_item. Its image is
                                // tagged with seatIndex, the seat's position within its row
                                // starting at 0.
                                while (seatIndex < seatCount) {
                                    val seatItem = LayoutInflater.from(activity).inflate(R.layout.inflate_seat_item, null)
                                    val seatName = seatItem.findViewById<AppCompatTextView>(R.id.seatNameTxtView)
                                    seatImage.element = seatItem.findViewById<ImageView>(R.id.seatImgView)
                                    seatImage.element.tag = seatIndex
                                    val seats = rowdefs[rowIndex].seats
                                    // Style and status are upper-cased and default to empty
                                    // strings, so the comparisons below ignore case and never see
                                    // null. For example, style "Wheelchair" with status "sold"
                                    // becomes WHEELCHAIR and SOLD, which selects
                                    // ic_wheelchair_sold.
                                    val seatStyle = Ref.ObjectRef<String>()
                                    seatStyle.element = ""
                                    val style = seats[seatIndex].style
                                    if (!style.isNullOrEmpty()) {
                                        seatStyle.element = style.uppercase()
                                    }
                                    val seatStatus = Ref.ObjectRef<String>()
                                    seatStatus.element = ""
                                    val status = seats[seatIndex].status
                                    if (!status.isNullOrEmpty()) {
                                        seatStatus.element = status.uppercase()
                                    }
                                    // Seat images are 32 dp square, converted with the system
                                    // display density. At density 3.0 that is 96 by 96 pixels.
                                    val seatSize = 32f
                                    val seatParams = RelativeLayout.LayoutParams(
                                        (Resources.getSystem().displayMetrics.density * seatSize).toInt(),
                                        (Resources.getSystem().displayMetrics.density * seatSize).toInt()
                                    )
                                    // Each special style shows its legend entry. Nothing here
                                    // hides a legend again, so a legend stays visible once any
                                    // seat in any area has used that style.
                                    if (seatStyle.element == "WHEELCHAIR") {
                                        binding.wheelchairLegend.visibility = View.VISIBLE
                                        // For wheelchair seats, EMPTY shows ic_wheelchair, SOLD or
                                        // BROKEN show the sold icon, and PASSAGE shows the passage
                                        // image. Any other status sets no image, so the seat keeps
                                        // whatever inflate_seat_item draws by default.
                                        if (seatStatus.element == "EMPTY") {
                                            seatImage.element.setImageResource(R.drawable.ic_wheelchair)
                                        } else if (seatStatus.element != "SOLD" && seatStatus.element != "BROKEN") {
                                            if (seatStatus.element == "PASSAGE") {
                                                seatImage.element.setImageResource(R.drawable.ic_empty_passage)
                                            }
                                        } else {
                                            seatImage.element.setImageResource(R.drawable.ic_wheelchair_sold)
                                        }
                                        seatImage.element.layoutParams = seatParams
                                    } else if (seatStyle.element == "COMPANION") {
                                        binding.companionLegend.visibility = View.VISIBLE
                                        if (seatStatus.element == "EMPTY") {
                                            seatImage.element.setImageResource(R.drawable.ic_companion)
                                        } else if (seatStatus.element != "SOLD" && seatStatus.element != "BROKEN") {
                                            if (seatStatus.element == "PASSAGE") {
                                                seatImage.element.setImageResource(R.drawable.ic_empty_passage)
                                            }
                                        } else {
                                            seatImage.element.setImageResource(R.drawable.ic_companion_sold)
                                        }
                                        // Only companion seats get 8 pixels of bottom padding. The
                                        // value is raw pixels and is not scaled by density.
                                        seatImage.element.setPadding(0, 0, 0, 8)
                                        seatImage.element.layoutParams = seatParams
                                    } else if (seatStyle.element == "SOFA") {
                                        binding.sofaLegend.visibility = View.VISIBLE
                                        if (seatStatus.element == "EMPTY") {
                                            seatImage.element.setImageResource(R.drawable.ic_couch)
                                        } else if (seatStatus.element == "SOLD") {
                                            seatImage.element.setImageResource(R.drawable.ic_couch_sold)
                                        } else if (seatStatus.element == "BROKEN") {
                                            seatImage.element.setImageResource(R.drawable.ic_couch_sold)
                                        } else if (seatStatus.element == "PASSAGE") {
                                            seatImage.element.setImageResource(R.drawable.ic_empty_passage)
                                        }
                                        // Sofas are 74 dp wide and 32 dp tall. At density 2.0 that
                                        // is 148 by 64 pixels, so a sofa takes more than twice the
                                        // width of a normal seat.
                                        val sofaParams = RelativeLayout.LayoutParams(
                                            (74 * Resources.getSystem().displayMetrics.density).toInt(),
                                            (seatSize * Resources.getSystem().displayMetrics.density).toInt()
                                        )
                                        seatImage.element.layoutParams = sofaParams
                                    } else if (seatStyle.element == "PASSAGE") {
                                        seatImage.element.setImageResource(R.drawable.ic_empty_passage)
                                        seatImage.element.layoutParams = seatParams
                                    } else {
                                        if (seatStatus.element == "EMPTY") {
                                            seatImage.element.setImageResource(R.drawable.ic_available_seat)
                                        } else if (seatStatus.element == "SOLD") {
                                            seatImage.element.setImageResource(R.drawable.ic_unavailable_seat)
                                        } else if (seatStatus.element == "BROKEN") {
                                            seatImage.element.setImageResource(R.drawable.ic_unavailable_seat)
                                        } else if (seatStatus.element == "PASSAGE") {
                                            seatImage.element.setImageResource(R.drawable.ic_empty_passage)
                                        }
                                        seatImage.element.layoutParams = seatParams
                                    }
                                    seatsLayout.addView(seatItem)
                                    // The incoming status is written into current_status on
                                    // activity.seatsResponseModel, the model being drawn, before
                                    // the click listener is attached. The listener therefore
                                    // starts from the status the server sent.
                                    activity.seatsResponseModel!!.data[areaIndex].rowdefs[rowIndex].seats[seatIndex]
                                        .current_status = seats[seatIndex].status
                                    // The listener receives the row definitions, the row's seats,
                                    // the area, row and seat indexes, the Ref holders for image,
                                    // status and style, the area's ticket types and the area code.
                                    // Together these let it find and change this seat in the model
                                    // and on screen.
                                    seatItem.setOnClickListener(
                                        SeatClickListener(
                                            rowdefs, seats, rowIndex, seatIndex, activity, seatImage, areaIndex,
                                            seatStatus, seatStyle, seatIndex, rowTicketTypes, rowIndex, code
                                        )
                                    )
                                    seatIndex++
                                }
                                row.addView(seatsLayout)
                                val rightLabel = TextView(activity)
                                rightLabel.textSize = 18.0f
                                rightLabel.typeface = ResourcesCompat.getFont(activity, R.font.avenir_next_medium_ff)
                                rightLabel.setPadding(
                                    activity.resources.getDimension(R.dimen._6dp).toInt(),
                                    activity.resources.getDimension(R.dimen._10dp).toInt(),
                                    activity.resources.getDimension(R.dimen._6dp).toInt(),
                                    activity.resources.getDimension(R.dimen._6dp).toInt()
                                )
                                rightLabel.setTextColor(ContextCompat.getColor(activity, R.color.white))
                                rightLabel.text = rowdefs[rowIndex].name
                                rightLabel.gravity = 16
                                row.addView(rightLabel)
                                // Rows are inserted at their own index, so the table keeps the
                                // order of rowdefs.
                                expSeatTable.addView(row, rowIndex)
                                rowIndex++
                            }
                            // The loading view is swapped for the seat content only after an
                            // area's table is built. An area without ticket types does not switch
                            // the views itself.
                            binding.loadingLayout.visibility = View.GONE
                            binding.seatContentLayout.visibility = View.VISIBLE
                            binding.ivShareAction.visibility = View.VISIBLE
                            binding.timerLayout.visibility = View.VISIBLE
                        }
                        val desc = seatData.desc
                        // A description shows the ticket type label. Without one, the label and
                        // its layout are made INVISIBLE rather than GONE, so they still take up
                        // space and every block keeps the same layout.
                        if (!desc.isNullOrEmpty()) {
                            ticketTypeLayout.visibility = View.VISIBLE
                            tvType.visibility = View.VISIBLE
                            tvType.text = seatData.desc
                        } else {
                            ticketTypeLayout.visibility = View.INVISIBLE
                            tvType.visibility = View.INVISIBLE
                        }
                        binding.seatLayoutContainer.addView(view)
                        areaIndex++
                    }
                    // The sofa legend takes its text from the first area whose description
                    // contains "premium dine" in any letter case. The break means later matching
                    // areas are ignored, and if none match the legend keeps its previous text.
                    val total = activity.seatsResponseModel!!.data.size
                    for (index in 0 until total) {
                        val seatData = activity.seatsResponseModel!!.data[index]
                        val desc = seatData.desc.lowercase()
                        if (desc.contains("premium dine", false)) {
                            binding.sofaLegend.text = seatData.desc
                            break
                        }
                    }
                }
                // A single shared CounterClass is created the first time it is needed and reused
                // after that. Every non-empty emission calls start on it again, marks it running
                // and ties it to this activity.
                binding.timerLayout.visibility = View.VISIBLE
                if (CounterClass.instance == null) {
                    CounterClass.instance = CounterClass()
                }
                CounterClass.instance!!.start()
                CounterClass.isRunning = true
                CounterClass.setActivity(activity)
            }
        }
    }

    /**
     * Reached for callbackId 27 with the show-times response. It marks favourite cinemas and keeps
     * only show times whose cinema is in the activity's cinema list. It then sorts and groups them
     * by cinema id, moves the selected cinema to the front when it is present, and passes the map
     * to setShowTimes.
     */
    private fun showShowTimes(b: Any?) {
        val activity = target as ShowTimeActivity
        val response = b as ShowTimeByDateAndCinemaResponse?
        if (response != null) {
            val data = response.data
            if (data != null) {
                val hasShowTimes = activity.viewModel.hasShowTimes
                // Both flags follow whether the response has any show times, so an empty list
                // hides the show-time section.
                hasShowTimes.setValue(!data.isEmpty())
                activity.viewModel.showTimesVisible.setValue(!data.isEmpty())
                // Show times from cinemas in favouriteCinemaIds get isFavourite set, which the
                // comparators below may read. Flags are only ever set here, never cleared.
                val favourites = data.filter { activity.viewModel.favouriteCinemaIds.contains(it.cinemaId) }
                for (cinema in favourites) {
                    cinema.isFavourite = true
                }
                // A show time whose cinemaId is not an id in cinemasResponseDataItem is dropped
                // completely, so it reaches neither branch below.
                val available = data.filter { cinema ->
                    activity.cinemasResponseDataItem.map { it.id }.contains(cinema.cinemaId)
                }
                for (cinema in available) {
                    // The match uses case-sensitive equality. When several items share an id,
                    // lastOrNull makes the last one supply the name.
                    val item = activity.cinemasResponseDataItem.lastOrNull { it.id.equals(cinema.cinemaId, false) }
                    cinema.cinemaName = item?.name.toString()
                }
                // The stored sortedCinemas preference decides the ordering. If it is non-empty,
                // the distance and favourite comparators are used. If it is empty, the name and
                // favourite-status comparators are used.
                if (activity.preferenceHelper.getStoringValue("sortedCinemas", "").length > 0) {
                    // sortedWith is stable, so the second sort is the main order and the first
                    // sort only breaks its ties. groupBy then keeps cinemas in the order their
                    // first show time appears.
                    val grouped = available
                        .sortedWith(CinemaOrderComparator(activity))
                        .sortedWith(ShowTimeOrderComparator())
                        .groupBy { it.cinemaId }
                    // Reordering only happens when the stored cinemaId is one of the groups.
                    // Otherwise the grouped order is used as it is.
                    if (grouped.keys.contains(activity.preferenceHelper.getStoringValue("cinemaId", ""))) {
                        val selectedCinemaId = activity.selectedCinemaId
                        val ordered = LinkedHashMap<String?, List<ShowTimeByDateAndCinema>>()
                        // A non-empty selectedCinemaId other than the text "null" wins over the
                        // stored cinemaId. If that id has no group, nothing is put first and the
                        // order stays as grouped.
                        if (!selectedCinemaId.isNullOrEmpty() && activity.selectedCinemaId != "null") {
                            for ((key, value) in grouped) {
                                if (key.equals(activity.selectedCinemaId, false)) {
                                    ordered[key] = value
                                }
                            }
                        } else {
                            for ((key, value) in grouped) {
                                if (key.equals(activity.preferenceHelper.getStoringValue("cinemaId", ""), false)) {
                                    ordered[key] = value
                                }
                            }
                        }
                        // Putting a key that is already in a LinkedHashMap keeps its original
                        // position. So if grouped is A, B, C and B is selected, ordered becomes B,
                        // A, C, and B's list is written again unchanged.
                        ordered.putAll(grouped)
                        activity.setShowTimes(ordered)
                    } else {
                        activity.setShowTimes(grouped)
                    }
                } else {
                    // This path renames the cinemas from cinemasList, matched on the id field
                    // rather than cinemaId. When no item matches, the name set above is kept.
                    for (cinema in available) {
                        val item: CinemasResponseDataItem? = activity.cinemasList.firstOrNull { it.id == cinema.id }
                        if (item != null) {
                            cinema.cinemaName = item.name ?: ""
                        }
                    }
                    // The same stable-sort rule applies: ShowTimeStartComparator decides the order
                    // and CinemaNameComparator only breaks ties.
                    val grouped = available
                        .sortedWith(CinemaNameComparator())
                        .sortedWith(ShowTimeStartComparator())
                        .groupBy { it.cinemaId }
                    // This reordering works the same way as the branch above. Only the comparators
                    // used before grouping differ.
                    if (grouped.keys.contains(activity.preferenceHelper.getStoringValue("cinemaId", ""))) {
                        val selectedCinemaId = activity.selectedCinemaId
                        val ordered = LinkedHashMap<String?, List<ShowTimeByDateAndCinema>>()
                        if (!selectedCinemaId.isNullOrEmpty() && activity.selectedCinemaId != "null") {
                            for ((key, value) in grouped) {
                                if (key.equals(activity.selectedCinemaId, false)) {
                                    ordered[key] = value
                                }
                            }
                        } else {
                            for ((key, value) in grouped) {
                                if (key.equals(activity.preferenceHelper.getStoringValue("cinemaId", ""), false)) {
                                    ordered[key] = value
                                }
                            }
                        }
                        ordered.putAll(grouped)
                        activity.setShowTimes(ordered)
                    } else {
                        activity.setShowTimes(grouped)
                    }
                }
            }
        }
    }

    /**
     * Reached for callbackId 28. A true value opens the phone dialer with the venue's number
     * filled in, and false does nothing. ACTION_DIAL only fills in the number; the user still has
     * to place the call.
     */
    private fun dialPhone(b: Any?) {
        val activity = target as VenueActivity
        val shouldDial = b as Boolean
        if (shouldDial) {
            val intent = Intent("android.intent.action.DIAL")
            intent.data = Uri.parse("tel:" + activity.phoneNumber)
            activity.startActivity(intent)
        }
    }

    /**
     * Reached for every callbackId that onChanged does not match. Null or empty text changes
     * nothing, so the previous validity stays in place.
     */
    private fun validateSignIn(b: Any?) {
        val activity = target as SignInActivity
        val text = b as String?
        if (!text.isNullOrEmpty()) {
            val model = activity.viewModel
            // Input is valid once it is longer than 7 characters. Seven characters gives false and
            // eight gives true. The sign-in button state then copies the new validity.
            model.isInputValid.setValue(text.length > 7)
            model.isSignInEnabled.setValue(model.isInputValid.value == true)
        }
    }

    /**
     * Ignores callbackId: target must be a function that takes an ActivityResult, and it is called
     * with the result unchanged. A null result fails the cast before the function is called.
     */
    override fun onActivityResult(b: Any?) {
        val callback = target as (ActivityResult) -> Unit
        val result = b as ActivityResult
        callback.invoke(result)
    }

    /**
     * Sets the tab at position i to the first value of the pair at the same position in
     * listOfTabs.values. elementAt throws if the map has fewer than i + 1 entries.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        val fragment = target as MoviesFragment
        val tabs = fragment.moviesViewModel.listOfTabs.values
        tab.text = tabs.elementAt(i).first
    }

    /**
     * Chooses a handler by callbackId. Each branch casts target and the emitted value to the types
     * it expects. Values 20, 21 and 23 to 28 go to a private method or a small inline block, and
     * any id not listed falls through to validateSignIn.
     */
    override fun onChanged(b: Any?) {

        when (callbackId) {
            // Fills the booking summary on a BrariNixActivity from the first order in the
            // response. A null response, an empty order list or a null first order leaves the
            // screen unchanged.
            9 -> {
                val activity = target as BrariNixActivity
                val response = b as CreateOrderResponse?
                if (response != null) {
                    val orders = response.data
                    if (!orders.isNullOrEmpty()) {
                        val data1 = orders[0]
                        if (data1 != null) {
                            val binding = activity.dataBinding as BookingSummaryBinding
                            val film = data1.film
                            val cinema = data1.cinema
                            val session = data1.session
                            // The title comes from the first film attribute entry, and only a
                            // non-empty title replaces the text already in the view.
                            if (film != null && film.films_attributes.isNotEmpty()) {
                                val filmsAttributes = film.films_attributes
                                val title = filmsAttributes.first().title
                                if (!title.isNullOrEmpty()) {
                                    binding.movieNameTxtView.text = filmsAttributes.first().title
                                }
                            }
                            var seatsText = ""
                            if (film != null) {
                                if (film.films_images.isNotEmpty()) {
                                    var imageUrl = ""
                                    // The loop does not stop at the first match, so if several
                                    // images have the code, the last one is used.
                                    for (image in film.films_images) {
                                        if (image.code == "x1080y420") {
                                            imageUrl = image.imageurl
                                        }
                                    }
                                    // An empty URL, or one containing "no-image", falls back to
                                    // loading a null path. That is the same thing done when the
                                    // film or its image list is missing.
                                    if (imageUrl.isNotEmpty() && !imageUrl.contains("no-image", false)) {
                                        Picasso.get().load(imageUrl).placeholder(R.drawable.placeholderimage_horizontal)
                                            .into(binding.movieBannerImgView)
                                    } else {
                                        Picasso.get().load(null as String?).into(binding.movieBannerImgView)
                                    }
                                } else {
                                    Picasso.get().load(null as String?).into(binding.movieBannerImgView)
                                }
                            } else {
                                Picasso.get().load(null as String?).into(binding.movieBannerImgView)
                            }
                            val name: String
                            val city: String
                            val statecounty: String
                            // Name, city and state come from the first attribute and first
                            // location entries. Each one falls back to an empty string, so the
                            // text built below never contains null.
                            if (cinema != null) {
                                name = if (cinema.cinemas_attributes.isNotEmpty()) {
                                    val cinemasAttributes = cinema.cinemas_attributes
                                    if (!cinemasAttributes.first().name.isNullOrEmpty()) {
                                        cinemasAttributes.first().name
                                    } else {
                                        ""
                                    }
                                } else {
                                    ""
                                }
                                val locations = cinema.cinemas_locations
                                if (!locations.isNullOrEmpty()) {
                                    city = if (!locations.first().city.isNullOrEmpty()) {
                                        locations.first().city
                                    } else {
                                        ""
                                    }
                                    statecounty = if (!locations.first().statecounty.isNullOrEmpty()) {
                                        locations.first().statecounty
                                    } else {
                                        ""
                                    }
                                } else {
                                    statecounty = ""
                                    city = ""
                                }
                            } else {
                                name = ""
                                statecounty = ""
                                city = ""
                            }
                            val location = ArrayList<String>()
                            if (!city.isNullOrEmpty()) {
                                location.add(city)
                            }
                            if (!statecounty.isNullOrEmpty()) {
                                location.add(statecounty)
                            }
                            // City and state are joined with a comma and no space, then joined to
                            // the name with "  |  ". For example name Main, city Springfield and
                            // state IL give "Main  |  Springfield,IL", and a missing name leaves
                            // just "Springfield,IL".
                            val cityState = if (location.isNotEmpty()) {
                                location.joinToString(",")
                            } else {
                                ""
                            }
                            val cinemaInfo = ArrayList<String>()
                            if (!name.isNullOrEmpty()) {
                                cinemaInfo.add(name)
                            }
                            if (cityState.isNotEmpty()) {
                                cinemaInfo.add(cityState)
                            }
                            binding.cinemaInfoTxtView.text = cinemaInfo.joinToString("  |  ")
                            if (session != null) {
                                val locale = Locale("en")
                                // The trailing Z is matched as literal text, so the time is read
                                // in the device's default time zone and is not converted from UTC.
                                val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale)
                                val sessionInfo = ArrayList<String>()
                                val showtime = session.showtime
                                if (!showtime.isNullOrEmpty()) {
                                    val date = format.parse(showtime)
                                    // The date line uses the default locale, while the time uses
                                    // English. A showtime at 19:05 shows as "07:05 PM".
                                    sessionInfo.add(SimpleDateFormat("EEEE, MMMM dd").format(date))
                                    val time = format.parse(showtime)
                                    sessionInfo.add(SimpleDateFormat("hh:mm a", Locale("en")).format(time))
                                }
                                // The screen name and the experience name each come from the first
                                // entry of their lists, or an empty string. The experience is
                                // listed before the screen.
                                val screenName: String = if (session.cinemas_screens.isNotEmpty()) {
                                    val cinemasScreens = session.cinemas_screens
                                    if (!cinemasScreens.first().name.isNullOrEmpty()) {
                                        cinemasScreens.first().name
                                    } else {
                                        ""
                                    }
                                } else {
                                    ""
                                }
                                val experienceName: String = if (session.sessions_experiences.isNotEmpty()) {
                                    val sessionsExperiences = session.sessions_experiences
                                    if (sessionsExperiences.first().name.length > 0) {
                                        sessionsExperiences.first().name
                                    } else {
                                        ""
                                    }
                                } else {
                                    ""
                                }
                                if (!experienceName.isNullOrEmpty()) {
                                    sessionInfo.add(experienceName)
                                }
                                if (!screenName.isNullOrEmpty()) {
                                    sessionInfo.add(screenName)
                                }
                                binding.showtimeInfoTxtView.text = sessionInfo.joinToString("  |  ")
                                val orderGrouping = data1.order_grouping
                                if (!orderGrouping.isNullOrEmpty()) {
                                    // Only TICKET groupings add seats. Each seat gets "T", the
                                    // part of the screen name after its first space, a hyphen,
                                    // then the trimmed seat code.
                                    val tickets = orderGrouping.filter { it.type == "TICKET" }
                                    // Seats are shown as T<screen number>-<seat>
                                    for (grouping in tickets) {
                                        // For screen "Screen 4", seats "A1, A2" give "T4-A1,
                                        // T4-A2". substringAfter returns the whole name when it
                                        // has no space, so a screen named "4" also gives "T4-A1".
                                        if (grouping.seats.contains(",")) {
                                            for (seat in grouping.seats.split(",")) {
                                                if (seatsText.isNotEmpty()) {
                                                    seatsText = seatsText + ", T" + screenName.substringAfter(" ") +
                                                        '-' + seat.trim()
                                                    continue
                                                }
                                                seatsText = "T" + screenName.substringAfter(" ") + '-' + seat.trim()
                                            }
                                            continue
                                        }
                                        seatsText = if (seatsText.isNotEmpty()) {
                                            seatsText + ", T" + screenName.substringAfter(" ") + '-' +
                                                grouping.seats.trim()
                                        } else {
                                            "T" + screenName.substringAfter(" ") + '-' + grouping.seats.trim()
                                        }
                                    }
                                }
                                // The seats line is only written when there is a session. Without
                                // one the view keeps its previous text.
                                binding.selectedSeatsTxtView.text = "Your Seats: " + seatsText
                            }
                            // Builds "(notice tax)": the first resource string in the regular font
                            // and the second in bold, both white, with a space between them and
                            // closing parentheses around both. Each span starts where the builder
                            // ended before its text was added.
                            val spanBuilder = SpannableStringBuilder().append("(")
                            val regular = ResourcesCompat.getFont(activity, R.font.avenir_next_regular)!!
                            val regularSpan = StyledTypefaceSpan(regular)
                            val regularStart = spanBuilder.length
                            val color = activity.resources.getColor(R.color.elevate_white)
                            val colorSpan = ForegroundColorSpan(color)
                            val colorStart = spanBuilder.length
                            spanBuilder.append(activity.resources.getString(R.string.span_str_all_price_shown))
                            spanBuilder.setSpan(colorSpan, colorStart, spanBuilder.length, 17)
                            spanBuilder.setSpan(regularSpan, regularStart, spanBuilder.length, 17)
                            val bold = ResourcesCompat.getFont(activity, R.font.avenir_next_bold_ff)!!
                            val boldSpan = StyledTypefaceSpan(bold)
                            val boldStart = spanBuilder.length
                            val boldColor = activity.resources.getColor(R.color.elevate_white)
                            val boldColorSpan = ForegroundColorSpan(boldColor)
                            val boldColorStart = spanBuilder.length
                            spanBuilder.append(" " + activity.resources.getString(R.string.span_str_exclude_tax))
                            spanBuilder.setSpan(boldColorSpan, boldColorStart, spanBuilder.length, 17)
                            spanBuilder.setSpan(boldSpan, boldStart, spanBuilder.length, 17)
                            val priceNote = spanBuilder.append(")")
                            binding.priceExcludeTaxTxtView.text = priceNote
                            // The currency code comes from the en-US entry when it has a code, or
                            // else from the first entry. If neither has a code, activity.currency
                            // keeps its previous value, and that value is also what the adapter
                            // and amounts below use.
                            val currencies = data1.currency
                            if (!currencies.isNullOrEmpty()) {
                                val currency = currencies.firstOrNull { it.version == "en-US" }
                                if (currency != null && !currency.code.isNullOrEmpty()) {
                                    activity.currency = currency.code
                                } else {
                                    val code = currencies.first().code
                                    if (!code.isNullOrEmpty()) {
                                        activity.currency = currencies.first().code
                                    }
                                }
                            }
                            val orderGrouping = data1.order_grouping
                            if (!orderGrouping.isNullOrEmpty()) {
                                // The order groupings are copied into a new ArrayList before being
                                // given to the adapter, together with the currency chosen above.
                                val groupings = ArrayList(orderGrouping)
                                val currency = activity.currency
                                val adapter = TicketSummaryAdapter(activity, groupings, currency)
                                binding.ticketSummaryRView.layoutManager = LinearLayoutManager(activity)
                                binding.ticketSummaryRView.adapter = adapter
                            }
                            // Every amount is shown as the currency code followed by
                            // formatPrice, with no separator between them.
                            binding.serviceFeeTxtView.text = activity.currency + data1.bookingfeebeforetax.formatPrice()
                            binding.subTotalTxtView.text = activity.currency + data1.valuebeforetax.formatPrice()
                            binding.taxTxtView.text = activity.currency + data1.taxValue.formatPrice()
                            binding.totalTxtView.text = activity.currency + data1.value.formatPrice()
                        }
                    }
                }
            }

            // After Google Pay checkout, success opens the confirmation screen with the booking
            // and payment ids, and failure reopens the summary screen with the order id and
            // isCinemaShowtime. Any other status, or a missing response or data, does nothing.
            10 -> {
                val activity = target as BookingReviewActivity
                val response = b as CheckoutGPayResponse?
                val data = response?.data
                if (response != null && data != null) {
                    if (data.status == "success") {
                        val intent = Intent(activity, BookingConfirmationActivity::class.java)
                        intent.putExtra("bookingId", data.id.toString())
                        intent.putExtra("paymentId", data.paymentid.toString())
                        activity.startActivity(intent)
                    } else if (data.status == "failure") {
                        val intent = Intent(activity, BrariNixActivity::class.java)
                        intent.putExtra("orderId", data.id.toString())
                        intent.putExtra("isCinemaShowtime", activity.isCinemaShowtime)
                        activity.startActivity(intent)
                    }
                }
            }

            // Shows a non-empty sign-in message in an alert whose callback does nothing. An empty
            // message shows nothing.
            11 -> {
                val activity = target as ElevateSignInActivity
                val message = b as String
                if (message.length > 0) {
                    DialogHelper.showAlert(activity, message, ElevateNoOpBooleanFunction)
                }
            }

            // A true value closes the sign-up screen through onBackPressed, and false is ignored.
            12 -> {
                val activity = target as ElevateSignUpActivity
                val done = b as Boolean
                if (done) {
                    activity.onBackPressed()
                }
            }

            // Shows the progress dialog while loading is true and hides it when loading is false.
            // showProgress is called with false as its second argument.
            13 -> {
                val activity = target as ERewardsActivity
                val loading = b as Boolean
                if (loading) {
                    LoadingDialog.showProgress(activity, false)
                } else {
                    LoadingDialog.hideProgress()
                }
            }

            // A true value closes the upload-card screen, and false is ignored.
            14 -> {
                val activity = target as UploadCardActivity
                val done = b as Boolean
                if (done) {
                    activity.onBackPressed()
                }
            }

            // A non-null cinema opens home once the isCinemaSelected flag is stored as true. Until
            // then, including when the flag is missing, the location sheet is shown for that
            // cinema.
            15 -> {
                val activity = target as MainActivity
                val item = b as CinemasResponseDataItem?
                if (item != null) {
                    if (activity.viewModel.sharedRepo.getStoringValue("isCinemaSelected", false)) {
                        activity.openHome()
                    } else {
                        activity.showLocationSheet(item, false)
                    }
                }
            }

            // A true value closes the cancellation screen, and false is ignored.
            16 -> {
                val activity = target as CancellationActivity
                val done = b as Boolean
                if (done) {
                    activity.onBackPressed()
                }
            }

            // Builds the balance line from three spans: the label in the regular font, the number
            // in bold, then " stars" in the regular font. For 120 the text is "Balance: 120 stars"
            // with 120 in bold.
            17 -> {
                val fragment = target as ElevateMarketPlaceFragment
                val balance = b as Int?
                val builder = SpannableStringBuilder()
                val regular = ResourcesCompat.getFont(fragment.requireActivity(), R.font.avenir_next_regular)!!
                val regularSpan = StyledTypefaceSpan(regular)
                val labelStart = builder.length
                builder.append("Balance: ")
                builder.setSpan(regularSpan, labelStart, builder.length, 17)
                val bold = ResourcesCompat.getFont(fragment.requireActivity(), R.font.avenir_next_bold_ff)!!
                val boldSpan = StyledTypefaceSpan(bold)
                val valueStart = builder.length
                builder.append(balance.toString())
                builder.setSpan(boldSpan, valueStart, builder.length, 17)
                val suffixFont = ResourcesCompat.getFont(fragment.requireActivity(), R.font.avenir_next_regular)!!
                val suffixSpan = StyledTypefaceSpan(suffixFont)
                val suffixStart = builder.length
                builder.append(" stars")
                builder.setSpan(suffixSpan, suffixStart, builder.length, 17)
                (fragment.dataBinding as ElevateMarketPlaceBinding).tvBalance.text = builder
            }

            // A non-null card list ends the loading state. A non-empty list creates a new
            // CardsAdapter with a CardNumberSubmitHandler and shows the list. An empty list hides
            // the list and shows textView112 instead. The fragment's activity must be a
            // HomeActivity.
            18 -> {
                val fragment = target as MyCardsFragment
                val data = b as CardsDetailsResponseModel.Data?
                if (data != null) {
                    fragment.viewModel.isLoading.setValue(false)
                    val binding = fragment.dataBinding as MyCardsBinding
                    if (data.cards.isNotEmpty()) {
                        binding.textView112.visibility = View.GONE
                        binding.cardsList.visibility = View.VISIBLE
                        val activity = fragment.requireActivity() as HomeActivity
                        val cards = data.cards
                        val handler = CardNumberSubmitHandler(fragment)
                        fragment.cardsListAdapter = CardsAdapter(activity, cards, handler)
                        binding.cardsList.adapter = fragment.cardsListAdapter
                        fragment.cardsListAdapter.notifyDataSetChanged()
                    } else {
                        binding.textView112.visibility = View.VISIBLE
                        binding.cardsList.visibility = View.GONE
                    }
                }
            }

            // Fills the rewards tier screen from the membership response. It needs at least three
            // loyalty tiers, because tiers 0 to 2 are read directly. Tier details and the progress
            // animation only appear when the user has a tier entry; otherwise all of those views
            // are hidden.
            19 -> {
                val fragment = target as MyElevateFragment
                val model = b as MemberShipInfoResponseModel
                val data = model.data
                if (data != null) {
                    val binding = fragment.dataBinding as MyElevateBinding
                    val tiers = data.loyalty.tiers
                    binding.swagPoints.setLevel1(tiers[0].name.uppercase())
                    binding.swagPoints.setLevel2(tiers[1].name.uppercase())
                    binding.swagPoints.setLevel3(tiers[2].name.uppercase())
                    val usertiers = data.usertier
                    if (!usertiers.isNullOrEmpty()) {
                        binding.wnext.visibility = View.VISIBLE
                        binding.wnextConstraint.visibility = View.VISIBLE
                        binding.nt.visibility = View.VISIBLE
                        binding.constraintLayout161.visibility = View.VISIBLE
                        binding.ntt.visibility = View.VISIBLE
                        binding.imageView481.visibility = View.VISIBLE
                        // Only the user's first tier entry is used. Each level flag is true when
                        // that entry's current tier name exactly equals the name of the loyalty
                        // tier at the same index.
                        val progress = usertiers.firstOrNull()?.progress
                        fragment.viewModel.currentTierName.setValue(usertiers.firstOrNull()?.current_tier_name.toString())
                        fragment.viewModel.nextTierName.setValue(usertiers.firstOrNull()?.next_tier_name.toString())
                        // The threshold shown is the one on the loyalty tier whose name exactly
                        // equals the next tier name that was just stored.
                        val nextTier = tiers.firstOrNull { it.name == fragment.viewModel.nextTierName.value }
                        fragment.viewModel.nextTierThreshold.setValue(nextTier?.threshold.toString())
                        fragment.viewModel.isLevel1.setValue(usertiers.firstOrNull()?.current_tier_name == tiers[0].name)
                        fragment.viewModel.isLevel2.setValue(usertiers.firstOrNull()?.current_tier_name == tiers[1].name)
                        fragment.viewModel.isLevel3.setValue(usertiers.firstOrNull()?.current_tier_name == tiers[2].name)
                        // The amount is read as text and anything after the decimal point is
                        // dropped, so "150.75" gives 150. toInt throws when the remaining text is
                        // not a whole number.
                        val spendToUpgrade = usertiers.firstOrNull()?.spend_to_upgrade.toString()
                        if (spendToUpgrade.contains(".")) {
                            fragment.viewModel.spendToUpgrade.setValue(spendToUpgrade.substringBefore(".").toInt())
                        } else {
                            fragment.viewModel.spendToUpgrade.setValue(spendToUpgrade.toInt())
                        }
                        fragment.viewModel.expiresAt.setValue(usertiers.firstOrNull()?.expires_at.toString())
                        val expiresAt = usertiers.firstOrNull()?.expires_at
                        // The expiry view is hidden when there is no expiry date, even though the
                        // expiresAt value set just above still holds its text.
                        if (expiresAt.isNullOrEmpty()) {
                            binding.ntt.visibility = View.GONE
                        }
                        val pointsView = binding.swagPoints
                        // The maximum of 2000 is set before the points, so the points are always
                        // measured against that scale. Progress "875.5" is cut to 875 in the same
                        // way as the upgrade amount.
                        binding.swagPoints.setMax(2000)
                        if (progress != null) {
                            val points = progress.toString()
                            if (points.contains(".")) {
                                binding.swagPoints.setPoints(points.substringBefore(".").toInt())
                            } else {
                                binding.swagPoints.setPoints(points.toInt())
                            }
                        }
                        // The colour and current level follow the first true level flag. A user
                        // matching neither level 1 nor level 2 is treated as level 3, and the
                        // next-tier views are hidden because there is no higher tier to show.
                        if (fragment.viewModel.isLevel1.value == true) {
                            binding.swagPoints.setProgressColor(pointsView.resources.getColor(R.color.level1))
                            fragment.viewModel.currentLevel.setValue(1)
                            fragment.viewModel.level1Name.setValue(tiers[0].name)
                        } else if (fragment.viewModel.isLevel2.value == true) {
                            binding.swagPoints.setProgressColor(pointsView.resources.getColor(R.color.level2))
                            fragment.viewModel.currentLevel.setValue(2)
                            fragment.viewModel.level2Name.setValue(tiers[1].name)
                        } else {
                            binding.swagPoints.setProgressColor(pointsView.resources.getColor(R.color.level3))
                            fragment.viewModel.currentLevel.setValue(3)
                            fragment.viewModel.level3Name.setValue(tiers[2].name)
                            binding.wnext.visibility = View.GONE
                            binding.wnextConstraint.visibility = View.GONE
                        }
                        val swagPoints = binding.swagPoints
                        // The bar's percentage is animated from 0 to the progressPercentage that
                        // the points just set produced. The duration grows with the percentage: 20
                        // gives 500 ms, 40 gives 750 ms and 80 gives 1000 ms.
                        val animator = ValueAnimator.ofPropertyValuesHolder(
                            PropertyValuesHolder.ofFloat("percentage", 0.0f, swagPoints.progressPercentage)
                        )
                        val percentage = swagPoints.progressPercentage
                        animator.duration = if (percentage <= 25.0f) 500L else if (percentage <= 50.0f) 750L else 1000L
                        animator.addUpdateListener(PointsAnimatorListener(1, swagPoints))
                        animator.start()
                    } else {
                        binding.wnext.visibility = View.GONE
                        binding.wnextConstraint.visibility = View.GONE
                        binding.nt.visibility = View.GONE
                        binding.constraintLayout161.visibility = View.GONE
                        binding.ntt.visibility = View.GONE
                        binding.imageView481.visibility = View.GONE
                    }
                    val benefits = data.loyalty.benefits
                    // Non-empty benefits show the benefits section and load it in viewModelScope,
                    // so the work ends when the view model is cleared. Empty benefits hide the
                    // section.
                    if (benefits.length > 0) {
                        binding.constraintBenefits.visibility = View.VISIBLE
                        val viewModel = fragment.viewModel
                        viewModel.viewModelScope.launch { viewModel.getBenefits(benefits) }
                    } else {
                        binding.constraintBenefits.visibility = View.GONE
                    }
                }
            }

            20 -> {
                openRedeemDetails(b)
            }

            21 -> {
                updatePriceInput(b)
            }

            23 -> {
                // The cancellation result is shown in an alert whose callback is
                // NavigateToProfileLambda for this activity, and whose last argument is false. A
                // null response shows nothing.
                val castedTarget = target as InvoiceDetailsActivity
                val b1 = b as CancelTicketResponseModel?
                if (b1 != null) {
                    DialogHelper.showAlert(
                        castedTarget,
                        b1.data?.message.toString(),
                        NavigateToProfileLambda(castedTarget),
                        false
                    )
                }
            }

            24 -> {
                loadProfileImage(b)
            }

            25 -> {
                showMessage(b)
            }

            26 -> {
                showSeats(b)
            }

            27 -> {
                showShowTimes(b)
            }

            28 -> {
                dialPhone(b)
            }

            else -> {
                // Every id not listed above ends up here, and that includes 22. The target must
                // therefore be a SignInActivity and the value nullable text.
                validateSignIn(b)
            }
        }
    }
}
