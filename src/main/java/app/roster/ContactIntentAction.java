/*
 * Turns a stored address into a contact action when invoked. Kind 0 opens a mailto: URI and kind 1
 * opens the dialer with a tel: URI. Any other kind, including the two-argument constructor's kind
 * 2, hands the address to LinkOpener.openLink. Each branch returns U9.A_2.a.
 */
package app.roster;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.links.LinkOpener;

public final class ContactIntentAction implements ja.a {
    public final int kind;
    public final Context context;
    public final String address;

    public ContactIntentAction(androidx.compose.foundation.lazy.a _context, Context context, String address, int kind) {
        this.kind = kind;
        this.context = context;
        this.address = address;
    }

    /**
     * Fixes kind to 2, so invoke always takes the LinkOpener branch.
     */
    public ContactIntentAction(Context context, String address) {
        this.kind = 2;
        this.context = context;
        this.address = address;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                try {
                    Context context = this.context;
                    // The address is appended to the scheme as given, with no encoding. If
                    // startActivity throws, for example ActivityNotFoundException when no app
                    // handles the intent, the catch passes the error to u4.d_2.D and the click
                    // handler does not fail.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("mailto:".concat(this.address)));
                    context.startActivity(intent);
                } catch (Throwable error) {
                    u4.d_2.D(error);
                }
                return U9.A_2.a;
            }
            case 1: {
                try {
                    Context context = this.context;
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:".concat(this.address)));
                    context.startActivity(intent);
                } catch (Throwable error) {
                    u4.d_2.D(error);
                }
                return U9.A_2.a;
            }
            default: {
                LinkOpener.openLink(this.context, this.address);
                return U9.A_2.a;
            }
        }
    }
}
