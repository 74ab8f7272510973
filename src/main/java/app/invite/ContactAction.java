/*
 * A zero-argument action that opens an external app for a roster member. Index 1 starts a dial
 * intent with the member's phone number, and every other index starts a send-to intent with a
 * mailto address built from the email. The context and the member are captured at construction and
 * read each time invoke runs.
 */
package app.invite;

import U9.A_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import tv.privelor.appspace.data.model.RosterMember;

public final class ContactAction implements ja.a {
    /**
     * Picks the intent in invoke; any value other than 0 or 1 behaves like 0.
     */
    public final int index;
    public final Context context;
    public final RosterMember member;

    public ContactAction(Context context, RosterMember rosterMember, int i) {
        this.index = i;
        this.context = context;
        this.member = rosterMember;
    }

    private static final kotlin.Unit invoke$lambda$0(Context context, RosterMember rosterMember) {
        Intent intent = new Intent("android.intent.action.SENDTO");
        // String concatenation turns a null email into the text mailto:null.
        intent.setData(Uri.parse("mailto:" + rosterMember.getEmail()));
        // Any exception from starting the activity, such as no app handling the intent, is
        // swallowed, and the action still returns normally.
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
        return A_2.a;
    }

    private static final kotlin.Unit invoke$lambda$1(Context context, RosterMember rosterMember) {
        Intent intent = new Intent("android.intent.action.DIAL");
        // Uri.parse takes the concatenated text as given, so the number goes in without any
        // encoding step here.
        intent.setData(Uri.parse("tel:" + rosterMember.getPhone()));
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
        return A_2.a;
    }

    /**
     * Same body as invoke$lambda$0; it serves the default branch of invoke.
     */
    private static final kotlin.Unit invoke$lambda$2(Context context, RosterMember rosterMember) {
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:" + rosterMember.getEmail()));
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
        return A_2.a;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: return invoke$lambda$0(this.context, this.member);
            case 1: return invoke$lambda$1(this.context, this.member);
            default: return invoke$lambda$2(this.context, this.member);
        }
    }
}
