/*
 * Stand-in for the old support library's NotificationCompat (com.android.support, not served by
 * any registry), with the builder members ACRA calls: it hands on to androidx's builder.
 */
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationCompat {

    /**
     * Only these seven setters and build exist here, each passing straight to an androidx builder,
     * while the support library's Builder also has setStyle, addAction and many more.
     */
    public static class Builder {
        private final androidx.core.app.NotificationCompat.Builder builder;

        public Builder(Context context) {
            builder = new androidx.core.app.NotificationCompat.Builder(context);
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setTicker(CharSequence tickerText) {
            builder.setTicker(tickerText);
            return this;
        }

        public Builder setWhen(long when) {
            builder.setWhen(when);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Notification build() {
            return builder.build();
        }
    }
}
