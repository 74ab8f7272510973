// R8's name for the owner class of the stream shell's function references (the file class of StreamTabHost); a reference's owner only names it
package kotlin.jvm.internal;

public final class l {
    private l() {
    }
}
