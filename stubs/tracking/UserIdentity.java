/*
 * Stand-in for the maker's attribution id, which purchase events carry (AnalyticsUtils.logPurchaseEvent). The
 * attribution service isn't part of this build: the id is a random one, the same for the life of the process.
 */
package tracking;

import java.util.UUID;

public final class UserIdentity {

    private static final String ID = UUID.randomUUID().toString();

    private UserIdentity() {
    }

    public static String getId() {
        return ID;
    }
}
