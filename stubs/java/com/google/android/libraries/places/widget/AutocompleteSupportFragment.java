/*
 * Stand-in for Google Places' AutocompleteSupportFragment. The Places service can't be reached here, so it is a
 * search field that finds nothing: typing and submitting reports Status.RESULT_CANCELED to the listener, and the
 * screens fall back to placing the marker on the map. It keeps the requested fields as the callers set them.
 */
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
    /**
     * Stored but never read; the Places widget fetches only these fields for the chosen place.
     */
    private List<Place.Field> placeFields;
    private PlaceSelectionListener listener;
    private CharSequence text;
    private EditText search;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Typing goes straight into this field; the Places widget instead opens its own search
        // screen when tapped.
        search = new EditText(inflater.getContext());
        search.setText(text);
        search.setHint(android.R.string.search_go);
        search.setSingleLine(true);
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search.setOnEditorActionListener((v, actionId, event) -> {
            if (listener != null) listener.onError(Status.RESULT_CANCELED);
            return true;
        });
        return search;
    }

    public AutocompleteSupportFragment setPlaceFields(List<Place.Field> placeFields) {
        this.placeFields = placeFields;
        return this;
    }

    public void setText(CharSequence text) {
        this.text = text;
        if (search != null) search.setText(text);
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }
}
