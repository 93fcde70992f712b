package app.data;

/**
 * App-wide holder of the token flag; sign-out clears it.
 */
public final class DataModel {
    private static final DataModel INSTANCE = new DataModel();
    private String tokenFlag = "";

    public static DataModel getInstance() {
        return INSTANCE;
    }

    public void setTokenFlag(String flag) {
        tokenFlag = flag;
    }
}
