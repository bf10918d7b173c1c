/*
 * Dialog listener for NewUpComingMovieFragment. Confirming opens LoginActivity; cancelling only
 * hides the loading dialog.
 */
package com.selneren.frag;

import android.content.Intent;

import com.dev.listener.DialogButtonListener;
import com.dev.util.DialogUtil;
import com.selneren.framework.LoginActivity;

class LoginDialogListener
    implements DialogButtonListener
{
    final NewUpComingMovieFragment frag;

    LoginDialogListener(NewUpComingMovieFragment f)
    {
        frag = f;
    }

    public void onNegativeButtonClick()
    {
        DialogUtil.dismissLoading();
    }

    public void onPositiveButtonClick()
    {
        Intent intent = new Intent(frag.getActivity(), LoginActivity.class);
        intent.putExtra("type", 0);
        // The login result comes back to the fragment under request code 200, with the "type"
        // extra set to 0.
        frag.startActivityForResult(intent, 200);
    }
}
