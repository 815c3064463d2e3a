/*
 * Dialog button handler used by the first list button when a demand's state is "2"; it sends
 * operation code 2 for the stored demand id through the fragment's presenter.
 */
package example.com.fristsquare.ui.meFragment.ladndemand;

import android.content.DialogInterface;

class DeleteDemandListener implements DialogInterface.OnClickListener {
        final LandDemandFragment fragment;
        final String demandId;

        DeleteDemandListener(LandDemandFragment fragment, String demandId) {
            this.fragment = fragment;
            this.demandId = demandId;
        }

        public void onClick(DialogInterface dialog, int which) {
            fragment.mPresenter.operateService(demandId, 2);
        }
    }
