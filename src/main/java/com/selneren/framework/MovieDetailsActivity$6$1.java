/*
 * Button listener for the log-in prompt raised by MovieDetailsActivity$6. The negative button does
 * nothing. The positive button opens LoginActivity with type 0 for a result, which comes back to
 * the activity's onActivityResult under request code 600.
 */
package com.selneren.framework;

import android.content.Intent;

import com.dev.listener.DialogButtonListener;

class MovieDetailsActivity$6$1
  implements DialogButtonListener
{
  final MovieDetailsActivity$6 clickListener;

  MovieDetailsActivity$6$1(MovieDetailsActivity$6 paramClickListener)
  {
    this.clickListener = paramClickListener;
  }

  @Override
  public void onNegativeButtonClick()
  {
  }

  @Override
  public void onPositiveButtonClick()
  {
    Intent localIntent = new Intent(this.clickListener.activity, LoginActivity.class);
    localIntent.putExtra("type", 0);
    this.clickListener.activity.startActivityForResult(localIntent, 600);
  }
}
