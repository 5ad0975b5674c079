// Stand-in for the Google Mobile Ads SDK's banner view (an ad service, not served here): it shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Takes a banner request. */
  public void a(c.b.b.b.a.e request) {
  }
}
