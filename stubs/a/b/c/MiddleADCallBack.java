// Stand-in for the ad SDK's reward callback, which is not rebuilt here.
package a.b.c;

public interface MiddleADCallBack {
    void ADreward(boolean b);
}
