/* Stand-in for Firebase Remote Config's settings (see FirebaseRemoteConfig). */
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

public final class FirebaseRemoteConfigSettings {

    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class Builder {

        /**
         * Starts at 0 here, while the SDK's builder starts at twelve hours.
         */
        private long minimumFetchIntervalInSeconds;

        @NonNull
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        @NonNull
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
