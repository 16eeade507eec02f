/*
 * Wraps a SupportMapFragment's view so that a listener hears when the user touches the map.
 * onCreateView lays a transparent TouchableWrapper over the map. The wrapper calls the setListener
 * callback on press and release, then passes the event on.
 */
package smartservice.mx.fielderagent.util;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

public class WorkaroundMapFragment extends SupportMapFragment {
    private OnTouchListener mListener;

    public WorkaroundMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The cast below needs the root view to be a ViewGroup. The overlay is added last, so it
        // becomes the topmost child and is offered touches first.
        View extView = super.onCreateView(layoutInflater, viewGroup, bundle);
        TouchableWrapper frameLayout = new TouchableWrapper(getActivity());
        frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ((ViewGroup)extView).addView(frameLayout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        return extView;
    }

    public void setListener(OnTouchListener listener) {
        this.mListener = listener;
    }

    public interface OnTouchListener {
        void onTouch();
    }

    // Transparent overlay on the map that reports touch down and up to the listener.
    public class TouchableWrapper extends FrameLayout {

        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // Only ACTION_DOWN and ACTION_UP fire the callback, both through the same no-argument
            // onTouch, so the listener cannot tell press from release. A null listener means no
            // callback.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (mListener != null) {
                        mListener.onTouch();
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    if (mListener != null) {
                        mListener.onTouch();
                    }
                    break;
            }
            // Returns the plain FrameLayout result instead of forcing true, so the map beneath
            // still gets the gesture.
            return super.dispatchTouchEvent(event);
        }
    }
}
