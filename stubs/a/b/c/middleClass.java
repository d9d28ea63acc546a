// Stand-in for the ad SDK's entry class, which is not rebuilt here: it shows no ad.
package a.b.c;

import android.util.Log;

public class middleClass {
    private static final String TAG = "middleClass";
    private static final middleClass INSTANCE = new middleClass();

    public static middleClass getInstance() {
        return INSTANCE;
    }

    /** Reports the rewarded video as watched to its end, on the calling thread. */
    public void Video(boolean show, MiddleADCallBack callBack) {
        Log.i(TAG, "Video asked for");
        callBack.ADreward(true);
    }

    public void InsertAD(boolean show) {
        Log.i(TAG, "InsertAD(" + show + "): interstitial asked for");
    }
}
