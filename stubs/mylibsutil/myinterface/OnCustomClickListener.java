// Stand-in for the maker's utility library (mylibsutil): a tap on a view that scales while pressed.
package mylibsutil.myinterface;

import android.view.MotionEvent;
import android.view.View;

public interface OnCustomClickListener {
    void OnCustomClick(View v, MotionEvent e);
}
