/*
 * Applies the platform decorated custom view style when NotificationBuilder.build2 runs, and
 * reports the compat class name that build2 stores under the COMPAT_TEMPLATE extra.
 */
package notification;

import android.app.Notification;

import androidx.compose.foundation.lazy.layout.m0_2;

public final class DecoratedCustomViewStyle extends m0_2 {
    @Override // androidx.compose.foundation.lazy.layout.m0_2
    public final void f(compat.BuilderHolder holder) {
        ((Notification.Builder) holder.builder).setStyle(AccountMenuData.newDecoratedCustomViewStyle());
    }

    @Override // androidx.compose.foundation.lazy.layout.m0_2
    public final String h() {
        return "androidx.core.app.NotificationCompat$DecoratedCustomViewStyle";
    }
}
