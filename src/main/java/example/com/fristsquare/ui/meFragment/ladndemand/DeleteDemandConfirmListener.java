/*
 * Dialog button handler used by the second list button when a demand's state is "3"; it asks the
 * fragment's presenter to run operation code 2 on the stored demand id.
 */
package example.com.fristsquare.ui.meFragment.ladndemand;

import android.content.DialogInterface;

class DeleteDemandConfirmListener implements DialogInterface.OnClickListener {
        final LandDemandFragment fragment;
        final String demandId;

        DeleteDemandConfirmListener(LandDemandFragment fragment, String demandId) {
            this.fragment = fragment;
            this.demandId = demandId;
        }

        public void onClick(DialogInterface dialog, int which) {
            fragment.mPresenter.operateService(demandId, 2);
        }
    }
