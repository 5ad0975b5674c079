// Stand-in for the Google Mobile Ads SDK's initialization options (an ad service, not served here).
package c.b.b.b.e.a;

public class za {
}
