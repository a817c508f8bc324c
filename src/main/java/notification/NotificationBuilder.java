/*
 * Collects notification settings and turns them into a finished Notification in build2. Setters
 * either write straight into the platform Notification (icon, flags, sound, ticker, when) or store
 * values in fields. build2 passes this builder to compat.BuilderHolder and builds from that
 * holder's platform Notification.Builder. A style attached through setStyle can modify that
 * builder before the build, and its name is written into the result's extras afterward. Text
 * setters cap length at 5120 characters.
 */
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.compose.foundation.lazy.layout.m0_2;
import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

import pl.valvotra.modivoapp.R;

public final class NotificationBuilder {
    public String channelId;
    public final Context context;
    public RemoteViews contentView;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public CharSequence contentTitle;
    public m0_2 style;
    public final Notification notification;
    public final ArrayList<CreateUserAddressContinuation> actions;
    public final ArrayList extraActions;
    public boolean showWhen;
    public boolean localOnly;
    public Bundle extras;
    public int groupAlertBehavior;
    public final ArrayList people;
    public int number;
    public RemoteViews bigContentView;
    public IconCompat largeIcon;
    public int visibility;
    public final ArrayList extenders;
    public boolean colorized;
    public int color;

    public NotificationBuilder(Context context) {
        this(context, null);
    }

    /**
     * Starts with when set to the current time, audioStreamType -1, showWhen and colorized true,
     * and empty action, people and extender lists; channelId may be null, which is what the
     * one-argument constructor passes.
     */
    public NotificationBuilder(Context context, String channelId) {
        this.actions = new ArrayList<>();
        this.extraActions = new ArrayList<>();
        this.people = new ArrayList<>();
        this.extenders = new ArrayList<>();
        this.showWhen = true;
        this.localOnly = false;
        this.color = 0;
        this.visibility = 0;
        Notification notification = new Notification();
        this.notification = notification;
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        this.groupAlertBehavior = 0;
        this.colorized = true;
    }

    /**
     * Returns null unchanged and cuts longer text to its first 5120 characters; for example, a
     * 6000-character title keeps characters 0 to 5119.
     */
    public static CharSequence limitLength(CharSequence charSequence) {
        return (charSequence == null || charSequence.length() <= 5120) ? charSequence : charSequence.subSequence(0, 5120);
    }

    public final void addAction(int icon, String title, PendingIntent intent) {
        CreateUserAddressContinuation action = new CreateUserAddressContinuation(icon, title, intent);
        this.actions.add(action);
    }

    /**
     * Order matters here: the style's f must run before Notification.Builder.build so its changes
     * reach the result, while contentView is assigned after the build so it replaces whatever the
     * builder produced.
     */
    public final Notification build2() {
        compat.BuilderHolder holder = new compat.BuilderHolder(this);
        NotificationBuilder owner = (NotificationBuilder) holder.owner;
        m0_2 style = owner.style;
        if (style != null) {
            style.f(holder);
        }
        Notification notification = ((Notification.Builder) holder.builder).build();
        RemoteViews contentView = owner.contentView;
        if (contentView != null) {
            notification.contentView = contentView;
        }
        if (style != null) {
            owner.style.getClass();
        }
        // The template name is recorded only when a style was set and the built notification has
        // an extras bundle.
        if (style != null) {
            BaseBundle extras = notification.extras;
            if (extras != null) {
                extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", style.h());
            }
        }
        return notification;
    }

    public final void setAutoCancel(boolean autoCancel) {
        Notification notification = this.notification;
        // 16 is Notification.FLAG_AUTO_CANCEL and -17 is its bitwise complement, so the else
        // branch clears only that bit and keeps the other flags.
        if (autoCancel) {
            notification.flags |= 16;
        } else {
            notification.flags &= -17;
        }
    }

    public final void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public final void setContentIntent(PendingIntent pendingIntent) {
        this.contentIntent = pendingIntent;
    }

    public final void setContentText(String text) {
        this.contentText = limitLength(text);
    }

    public final void setContentTitle(String title) {
        this.contentTitle = limitLength(title);
    }

    public final void setLargeIcon(Bitmap bitmap) {
        IconCompat iconCompat;
        // A null bitmap clears the large icon.
        if (bitmap == null) {
            iconCompat = null;
        } else {
            int sdkInt = Build.VERSION.SDK_INT;
            // From API 27 the bitmap is kept at its own size; older versions first shrink it to
            // fit the compat maximum dimensions.
            if (sdkInt >= 27) {
                iconCompat = new IconCompat(1);
            } else {
                Context context = this.context;
                Resources resources = context.getResources();
                int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (bitmap.getWidth() > dimensionPixelSize || bitmap.getHeight() > dimensionPixelSize2) {
                    // Taking the smaller of the two ratios keeps the aspect ratio, and Math.max(1,
                    // ...) avoids a division by zero. For example, a 400x200 bitmap with a 256x256
                    // limit gives min(0.64, 1.28) = 0.64, which yields 256x128 after Math.ceil.
                    double min = Math.min(((double) dimensionPixelSize) / ((double) Math.max(1, bitmap.getWidth())), ((double) dimensionPixelSize2) / ((double) Math.max(1, bitmap.getHeight())));
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(((double) bitmap.getWidth()) * min), (int) Math.ceil(((double) bitmap.getHeight()) * min), true);
                }
                PorterDuff.Mode mode = IconCompat.k;
                bitmap.getClass();
                iconCompat = new IconCompat(1);
            }
            iconCompat.b = bitmap;
        }
        this.largeIcon = iconCompat;
    }

    public final void setLocalOnly() {
        this.localOnly = true;
    }

    public final void setGroupAlertSummary() {
        this.groupAlertBehavior = 1;
    }

    public final void setSmallIcon(int icon) {
        this.notification.icon = icon;
    }

    public final void setSound(Uri uri) {
        Notification notification = this.notification;
        notification.sound = uri;
        notification.audioStreamType = -1;
        notification.audioAttributes = SetPaymentMethodContinuation.buildAudioAttributes(SetPaymentMethodContinuation.setUsage(SetPaymentMethodContinuation.setContentType(SetPaymentMethodContinuation.newAudioAttributesBuilder(), 4), 5));
    }

    /**
     * A style whose back-reference a points elsewhere gets a updated, and then setStyle is called
     * again; that second call returns at once because style already equals newStyle. newStyle must
     * be non-null unless it is already the current style, since its field a is read.
     */
    public final void setStyle(m0_2 newStyle) {
        if (this.style != newStyle) {
            this.style = newStyle;
            if (((NotificationBuilder) newStyle.a) != this) {
                newStyle.a = this;
                setStyle(newStyle);
            }
        }
    }

    public final void setTicker(String tickerText) {
        this.notification.tickerText = limitLength(tickerText);
    }

    public final void setWhen(long when) {
        this.notification.when = when;
    }
}
