/*
 * Lets callers configure one notification with a single chain of setters on any API level. From
 * Android 8.0 (API 26) every setter goes to a platform Notification.Builder bound to a channel,
 * and below that to a NotificationCompat.Builder. The nested Builder is created and configured
 * first, and its build() registers the channel on API 26+ and builds the first Notification. The
 * resulting helper keeps the same builder objects, so updateNotification can change the title and
 * text and rebuild later. The helper posts the notification by id or attaches it to a Service as
 * its foreground notification.
 */
package com.welvavik.pressure.bp.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.welvavik.pressure.bp.StringDecoder;

public class NotificationHelper2 {

    private static final String TAG = StringDecoder.decode("", "");
    /**
     * Taken from the Builder, which also uses it to register the channel before the first post.
     */
    private final NotificationManager notificationManager;
    /**
     * Exactly one of channelBuilder and compatBuilder is non-null, chosen by SDK level in the
     * Builder constructor. Every method that uses them repeats the same level check, so on a given
     * device they never pick different builders.
     */
    private final Notification.Builder channelBuilder;
    private final NotificationCompat.Builder compatBuilder;
    /**
     * Not final because updateNotification replaces it on every rebuild, so getNotification,
     * showNotification and startForeground always use the latest build.
     */
    private Notification notification;

    public Notification getNotification() {
        return notification;
    }

    /**
     * Reads the Notification that Builder.build() stored. If build() was never called on this
     * Builder, notification stays null.
     */
    public NotificationHelper2(Builder builder) {
        notificationManager = builder.notificationManager;
        notification = builder.notification;

        channelBuilder = builder.channelBuilder;
        compatBuilder = builder.compatBuilder;

    }

    public void showNotification(int id) {
        notificationManager.notify(id, notification);
    }

    /**
     * Posts the current notification under id and puts the service in the foreground state.
     */
    public void startForeground(Service service, int id) {
        service.startForeground(id, this.notification);
    }

    public void stopForeground(Service service) {
        // Passing true also removes the notification when the service leaves the foreground state.
        service.stopForeground(true);
    }


    /**
     * A null or empty title or text leaves the previous value in place. For example,
     * updateNotification(1, null, "50%") keeps the old title and changes only the text. The
     * builder is then rebuilt and reposted under id, replacing any notification already shown with
     * that id.
     */
    public void updateNotification(int id, String title, String text) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!TextUtils.isEmpty(text)) {
                channelBuilder.setContentText(text);
            }
            if (!TextUtils.isEmpty(title)) {
                channelBuilder.setContentTitle(title);
            }
            notification = channelBuilder.build();
        } else {
            if (!TextUtils.isEmpty(text)) {
                compatBuilder.setContentText(text);
            }
            if (!TextUtils.isEmpty(title)) {
                compatBuilder.setContentTitle(title);
            }
            notification = compatBuilder.build();
        }

        notificationManager.notify(id, notification);
    }


    public static final class Builder {
        private String channelId;//通知id
        private final NotificationManager notificationManager; //通知管理
        /**
         * Created only on API 26+ and null below that; build() reads it only on the API 26+
         * branch.
         */
        private NotificationChannel channel;//通知通道
        private Context context;
        /**
         * Filled in by build() and handed to the helper's constructor.
         */
        private Notification notification;
        private Notification.Builder channelBuilder;
        private NotificationCompat.Builder compatBuilder;


        /**
         * Only the builder for the running SDK is created, so the other path in each setter is
         * never reached. The channel object is made here, but it is not registered with the system
         * until build().
         */
        public Builder(Context context, NotificationManager notificationManager, String channelId, String channelName, int smallIcon) {
            this.context = context;
            this.channelId = channelId;
            this.notificationManager = notificationManager;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;//设置渠道等级
                channel = new NotificationChannel(this.channelId, channelName, importance);//创建通知渠道

                channelBuilder = createChannelBuilder(this.context, channelId);
                channelBuilder.setSmallIcon(smallIcon);
            } else {
                //创建NotificationCompat.Builder
                compatBuilder = createCompatBuilder(context);
                compatBuilder.setSmallIcon(smallIcon);
            }
        }

        /**
         * TargetApi only silences lint; the caller must already have checked for API 26.
         */
        @TargetApi(26)
        private Notification.Builder createChannelBuilder(Context context, String channelId) {
            return new Notification.Builder(context, channelId);
        }

        //低版本的创建NotificationCompat.Builder方法
        private NotificationCompat.Builder createCompatBuilder(Context context) {
            // This single-argument constructor has no channel, which is acceptable because this
            // path runs only below API 26.
            return new NotificationCompat.Builder(context);
        }

        /**
         * 设置通知标题
         *
         * @param contentText
         */
        public Builder setContentTitle(CharSequence contentText) {
            // Like every setter here, it routes the value to whichever builder exists on this SDK
            // and returns this for chaining.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channelBuilder.setContentTitle(contentText);
            } else {
                compatBuilder.setContentTitle(contentText);
            }
            return this;
        }

        public Builder setTicker(CharSequence notifyText) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channelBuilder.setTicker(notifyText);
            } else {
                compatBuilder.setTicker(notifyText);
            }
            return this;
        }

        /**
         * 通知描述内容
         *
         * @param contentText
         */
        public Builder setContentText(CharSequence contentText) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channelBuilder.setContentText(contentText);
            } else {
                compatBuilder.setContentText(contentText);
            }
            return this;
        }

        /**
         * 设置PendingIntent
         *
         * @param pendingIntent
         */
        public Builder setContentIntent(PendingIntent pendingIntent) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channelBuilder.setContentIntent(pendingIntent);
            } else {
                compatBuilder.setContentIntent(pendingIntent);
            }
            return this;
        }

        /**
         * ongoing：设置通知是否是常驻的,true：常驻通知，效果和startForeground一样,
         * 不能被用户清除,并且常放于通知栏前面
         *
         * @param ongoing
         */
        public Builder setOngoing(boolean ongoing) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channelBuilder.setOngoing(ongoing);
            } else {
                compatBuilder.setOngoing(ongoing);

            }
            return this;
        }


        /**
         * 是否自动清除
         *
         * @param ongoing
         */
        public Builder setAutoCancel(boolean ongoing) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channelBuilder.setAutoCancel(ongoing);
            } else {
                compatBuilder.setAutoCancel(ongoing);

            }
            return this;
        }

        /**
         * 设置左边的大图标
         *
         * @param bitmap
         */
        public Builder setLargeIcon(Bitmap bitmap) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channelBuilder.setLargeIcon(bitmap);
            } else {
                compatBuilder.setLargeIcon(bitmap);

            }
            return this;
        }

        /**
         * 设置通知显示的毫秒数
         *
         * @param milliseconds
         */
        public Builder setWhen(long milliseconds) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channelBuilder.setWhen(milliseconds);
            } else {
                compatBuilder.setWhen(milliseconds);

            }
            return this;
        }

        /**
         * 设置通知是否只提示一次
         *
         * @param onlyAlertOnce
         */
        public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channelBuilder.setOnlyAlertOnce(onlyAlertOnce);
            } else {
                compatBuilder.setOnlyAlertOnce(onlyAlertOnce);
            }
            return this;
        }

        /**
         * android 7.1 以下低版本设置通知声音，震动要用此
         *
         * @param defaults
         */
        public Builder setDefaults(int defaults) {
            // On API 26+ sound and vibration are set on the channel, so the call is ignored there.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                compatBuilder.setDefaults(defaults);
            }
            return this;
        }

        /**
         * 通知优先级
         *
         * @param priority
         */
        public Builder setPriority(int priority) {
            // Ignored on API 26+, where the channel's IMPORTANCE_DEFAULT from the constructor
            // applies instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                compatBuilder.setPriority(priority);
            }
            return this;
        }

        /**
         * 设置进度
         *
         * @param max
         * @param progress
         * @param indeterminate
         */
        public Builder setProgress(int max, int progress, boolean indeterminate) {
            // The values pass through unchanged; when indeterminate is true the platform ignores
            // max and progress.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channelBuilder.setProgress(max, progress, indeterminate);
            } else {
                compatBuilder.setProgress(max, progress, indeterminate);
            }
            return this;
        }

        /**
         * Must be called before the helper is used. On API 26+ it registers the channel before
         * building, because a notification posted to an unregistered channel is not shown.
         */
        public NotificationHelper2 build() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // Registering an existing channel id again does not reset settings the user has
                // changed for that channel.
                notificationManager.createNotificationChannel(channel);//创建通知渠道
                notification = channelBuilder.build();
            } else {
                notification = compatBuilder.build();
            }
            return new NotificationHelper2(this);
        }
    }
}
