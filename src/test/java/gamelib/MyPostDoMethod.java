package gamelib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** A game's reward receiver, found by name; it also records what every receiver heard. */
public class MyPostDoMethod {
    public static final List<String> heard = new ArrayList<>();

    public static void hear(String what) {
        Log.i("Game", "receiver heard " + what);
        heard.add(what);
    }

    static void give_reward(boolean success) {
        hear("give_reward(" + success + ")");
    }
}
