// Stand-in for Stripe 3DS2's UI Customization: a customization of the challenge screen's text
package Y8;

public interface c_2 {
}
