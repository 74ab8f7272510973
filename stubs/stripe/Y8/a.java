// Stand-in for Stripe 3DS2's BaseCustomization: q is the text font name, r the text colour, s the text font size
package Y8;

public class a implements c_2 {
    public String q;
    public String r;
    public int s;
}
