/*
 * Shows a static wallet screen; the fragment only inflates fragment_portafoglio and holds no
 * arguments, state or event handling.
 */
package app.mhs.mahosy_v2.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.mhs.mahosy_v2.R;

public class PortafoglioFragment extends Fragment {
    public PortafoglioFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments, so a recreated instance has nothing to restore.
     */
    public static PortafoglioFragment newInstance() {
        return new PortafoglioFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_portafoglio, container, false);
    }
}
