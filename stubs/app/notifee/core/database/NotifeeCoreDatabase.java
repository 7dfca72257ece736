// Stand-in for Notifee's Room database: the shared instance, its migration and its DAO.
package app.notifee.core.database;
public class NotifeeCoreDatabase {
    public static volatile NotifeeCoreDatabase k_2;
    public static final Object m = new Object();
    private final Object dao = new Object();

    public Object p() {
        return dao;
    }
}
