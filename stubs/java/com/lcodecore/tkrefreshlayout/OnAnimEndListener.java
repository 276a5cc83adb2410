// Stand-in for TwinklingRefreshLayout's OnAnimEndListener (not served by any registry here): told when a header's finish animation ends.
package com.lcodecore.tkrefreshlayout;

public interface OnAnimEndListener {
    void onAnimEnd();
}
