/*
 * Builds AlertDialogs from static factory methods that use only the Context passed in, not any
 * Fragment state. Each factory inflates a layout, fills its text views and wires the buttons. The
 * plain dialog only dismisses, the email dialog opens a mail chooser through Utils.sendEmail, and
 * the rating dialog saves preference flags through Utils and reports the chosen smile to a
 * RateAppInterface. Callers get the created Dialog back and must show it themselves.
 */
package rentalin.lf.com.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.hsalf.smilerating.SmileRating;

import rentalin.lf.com.R;
import rentalin.lf.com.interfaces.RateAppInterface;

public class FragmentDialog extends Fragment {

    /**
     * The positive button has no listener, so pressing it only dismisses. The cancelable argument
     * decides whether Back can close the dialog.
     */
    public static Dialog getTextViewDialog(final Context context,
                                           final String title,
                                           final String accept,
                                           boolean cancelable) {
        final View view = View.inflate(context, R.layout.dialog, null);

        final AppCompatTextView textview = view.findViewById(R.id.textview);
        // The title argument is written into R.id.textview, not into R.id.title.
        textview.setText(title);

        return new AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton(accept, null)
                .setCancelable(cancelable)
                .create();
    }

    public static Dialog getSendEmailViewDialog(final Context context,
                                                final String accept,
                                                final String cancel,
                                                boolean cancelable) {

        // Same layout as the plain dialog, but both text views are filled from string resources;
        // the string arguments only label the buttons.
        final View view = View.inflate(context, R.layout.dialog, null);
        final AppCompatTextView title = view.findViewById(R.id.title);
        final AppCompatTextView message = view.findViewById(R.id.textview);

        title.setText(context.getString(R.string.sendEmailTitle));
        message.setText(context.getString(R.string.sendEmailMessage));


        return new AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton(accept, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The subject comes from substituting teamNameDisclaimer into the
                        // suggestions format string, and sendEmail is used as the chooser title.
                        // Utils.sendEmail builds a mailto ACTION_SENDTO intent.
                        Utils.sendEmail(context, String.format(
                                context.getString(R.string.suggestions),
                                context.getString(R.string.teamNameDisclaimer)),
                                context.getString(R.string.sendEmail));
                    }
                })
                .setNegativeButton(cancel, null)
                .setCancelable(cancelable)
                .create();
    }

    /**
     * rateApp must be non-null, because the accept button calls it for any smile from 0 to 5.
     */
    public static Dialog getRateAppViewDialog(final Context context,
                                              final String accept,
                                              final String cancel,
                                              final String notAskAnymore,
                                              final RateAppInterface rateApp,
                                              boolean cancelable) {

        final View view = View.inflate(context, R.layout.rate_dialog, null);

        final SmileRating smileRating = view.findViewById(R.id.smileRating);
        // Smile 2 falls in the negative group below, so accepting without touching the widget
        // calls negativeRate.
        smileRating.setSelectedSmile(2);

        return new AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton(accept, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The flag is saved before the switch, so it is stored whichever branch
                        // runs, including the default one.
                        Utils.guardarPreferenciaBoolean(context, Constants.TAG_SHOWED_RATE_APP, true);

                        // Smiles 0-2 count as a negative rating, 3-5 as a positive one
                        switch (smileRating.getSelectedSmile()) {

                            case 0:
                            case 1:
                            case 2:

                                rateApp.negativeRate();
                                break;

                            case 3:
                            case 4:
                            case 5:

                                rateApp.positiveRate();
                                break;
                            // A value outside 0-5 calls neither callback.
                            default:
                                break;
                        }

                    }

                })
                .setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel also marks the dialog as shown, so declining counts the same as
                        // rating.
                        Utils.guardarPreferenciaBoolean(context, Constants.TAG_SHOWED_RATE_APP, true);
                    }
                })
                .setNeutralButton(notAskAnymore, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Resets the launch counter to 0 and leaves TAG_SHOWED_RATE_APP unset.
                        Utils.guardarPreferenciaInteger(context, Constants.TAG_CANT_LAUNCHER, 0);

                    }
                })
                .setCancelable(cancelable)
                .create();
    }
}
