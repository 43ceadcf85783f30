package app.wheel;

import android.content.DialogInterface;

/**
 * Callback that receives a dialog, a which value and an array of positions.
 */
public interface ChoiceListener {
    void onChoice(DialogInterface dialog, int which, Integer[] positions);
}
