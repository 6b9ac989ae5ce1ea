/*
 * Requests Android runtime permissions and explains them to the user through dialogs built from
 * string resources. requestPermissions first records each permission already held, then either
 * hands the result straight to requestCall.a.b, attaches the new call to a matching pending entry
 * in the shared d_2.d object, or registers it under a fresh request code and shows a rationale or
 * calls iPc.b. The listener it builds assembles its dialog text from
 * getPermissionGroupSpecification and buildFeatureList and ends in the caller's
 * PermissionCallback. The three request wrappers fix the permission pair and feature text, and
 * hasAllPermissions is a separate check that returns at once.
 */
package app.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.greysonparrelli.permiso.c_2;
import com.greysonparrelli.permiso.d_2;
import com.velrobex.mexicocalendar.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PermissionHelper {

    /**
     * Receives the outcome of a requestPermissions call: onGranted as soon as result.a() is true,
     * and onDenied only after the user presses a button in the denial dialog.
     */
    public  interface PermissionCallback {
        void onGranted();
        void onDenied();

    }

    /**
     * featureIds are string resource ids, each shown as one indented line in both the rationale
     * and the denial text. The context is used for strings and dialogs, while the activity for
     * permission checks and fragments comes from d_2.d, so both must refer to a live UI.
     */
    public static void requestPermissions(final Context context, final PermissionCallback callback, final ArrayList<Integer> featureIds, final String... permissions) {
        // The listener handles both outcomes in b, and the rationale step in a, which gets the
        // chain object it must hand on so the request can carry on.
        d_2.a_2 listener = new d_2.a_2() {
            @Override
            public void b(d_2.e_2 result) {
                // On success nothing else is built or shown; the caller is told at once.
                if(result.a()) {

                    callback.onGranted();

                } else {
                    /*
                     * At least one of the permissions was denied, so we gather up a list of the denied permissions
                     */
                    ArrayList<String> deniedPermissionGroup = new ArrayList<>();

                    // Becomes true if any listed permission reports PERMANENTLY_DENIED, which
                    // switches the dialog to the variant with a settings shortcut.
                    boolean permanentlyDenied = false;

                    // Only the permissions passed to requestPermissions are examined, in the order
                    // given, and ones missing from result.a are skipped.
                    for (String scope : permissions) {

                        if (!new HashMap<>(result.a).containsKey(scope)) {
                            continue;
                        }

                        // Determine which permissions were denied vs. permanently denied
                        boolean isGranted = result.a.containsKey(scope)
                                && result.a.get(scope)
                                == d_2.d_3.GRANTED;
                        // Anything not GRANTED counts as denied here, so a permanently denied
                        // permission lands in this list too and also sets the flag below.
                        if (!isGranted) {
                            deniedPermissionGroup.add(scope);
                        }

                        boolean isPermDenied = result.a.containsKey(scope)
                                && result.a.get(scope)
                                == d_2.d_3.PERMANENTLY_DENIED;
                        if (isPermDenied) {
                            permanentlyDenied = true;
                        }
                    }


                    // Build up the core of our dialog message
                    String message = context.getString(R.string.ncutils_permission_denied_general);


                    // The text reads general intro, then one indented group line per distinct
                    // group of the denied permissions, then part two, then one indented line per
                    // feature id.
                    message += getPermissionGroupSpecification(context, deniedPermissionGroup);
                    message += context.getString(R.string.ncutils_permission_denied_general_part2);
                    message +=  buildFeatureList(context, featureIds);

                    // Add on the instructions, if the user denied this permission with
                    // the "never ask again" option
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    // setCancelable(false) stops Back and outside taps from closing the dialog, so
                    // it is closed through a button, and each button below calls onDenied.
                    builder.setTitle(R.string.app_name);
                    builder.setCancelable(false);
                    final PermissionCallback finalCallback = callback;
                    // With the flag set, the dialog gets the extra instructions plus two buttons,
                    // both of which report denial.
                    if (permanentlyDenied) {
                        // Give the user special context for dealing with this scenario, and
                        // include an extra button of a shortcut to the system app permission
                        // page for this package.

                        message = message + "\n" + context.getString(R.string.ncutils_permission_denied_general_instructions);

                        builder.setNegativeButton(R.string.ncutils_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                finalCallback.onDenied();
                            }
                        });
                        // onDenied runs before the settings screen opens, so the caller learns of
                        // the denial even if the user later grants the permission there.
                        builder.setPositiveButton(R.string.ncutils_permission_settings, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finalCallback.onDenied();
                                if(context != null) {
                                    // show App Name Setting
                                    Intent intent = new Intent();
                                    // Opens the system app details screen for this package, where
                                    // the user can grant the permission by hand.
                                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    intent.addCategory("android.intent.category.DEFAULT");
                                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                                    // NEW_TASK is needed when context is not an Activity;
                                    // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen
                                    // out of the back stack and the recents list.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                    context.startActivity(intent);
                                }
                            }
                        });
                    } else {
                        // Otherwise, our only button is an OK button

                        builder.setPositiveButton(R.string.ncutils_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                finalCallback.onDenied();
                            }
                        });
                    }

                    // The message is set last so the permanent-denial instructions appended above
                    // are included.
                    builder.setMessage(message);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }

            @Override
            public void a(d_2.b_2 chain, String... permissions) {
                // Here the group lines come from the permissions passed to this method, which are
                // the ones that need a rationale, not the full requested list.
                d_2 pc = d_2.d;
                String message = "";

                // Set up the title
                String title = null;
                title = context.getString(R.string.app_name);

                // Set up the message
                message = context.getString(R.string.ncutils_permission_rationale_general);
                message += getPermissionGroupSpecification(context, permissions);
                message += context.getString(R.string.ncutils_permission_rationale_general_part2);
                message += buildFeatureList(context, featureIds);

                // No custom button text
                String buttonText = null;


                // Uses the framework FragmentManager, so the dialog class cast below must be a
                // framework DialogFragment.
                Activity activity = pc.a();
                FragmentManager fm = activity.getFragmentManager();
                // Remove previous DialogFragment if exists.
                com.greysonparrelli.permiso.e_2 dialog = (com.greysonparrelli.permiso.e_2) fm.findFragmentByTag("PermisoDialogFragment");
                // Dismissing any earlier dialog with the same tag keeps two rationale dialogs from
                // stacking when requests overlap.
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Pass info to the dialog fragment.
                dialog = new com.greysonparrelli.permiso.e_2();
                Bundle args = new Bundle();
                // A null button_text is passed on purpose here, and has_html false marks the
                // message as plain text.
                args.putBoolean("has_html", false);
                args.putString("title", title);
                args.putString("message", message);
                args.putString("button_text", buttonText);
                dialog.setArguments(args);
                // Continue the permission chain when the dialog has been dismissed.

                dialog.d = new com.greysonparrelli.permiso.b_2(pc, chain);
                // Show dialog and add to FragmentManager.
                dialog.show(fm, "PermisoDialogFragment");
            }

        };

        // d_2.d is shared across calls; its map iPc.a and counter iPc.c carry pending requests
        // between them.
        d_2 iPc = d_2.d;
        Activity activity = iPc.a();

// Initialize the permission request result.
        d_2.c_2 requestCall = new d_2.c_2(listener, permissions);

// Determine which permissions have already been granted.
        for (String permission : permissions) {
            // Each permission already held is marked GRANTED before anything is shown, so a
            // request for held permissions only finishes with no dialog.
            if (androidx.core.content.a_2.a(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                // Set permission status as granted in the permission result.
                requestCall.b.a.put(permission, d_2.d_3.GRANTED);
            }
        }

        // The decision below depends only on requestCall.b.a(), called after the pre-check above.
        boolean complete = requestCall.b.a();

// Add to callbacks to be executed later after permission request if needed.
        if (complete) {
            // Completes right away, with no request code taken and nothing added to iPc.a.
            requestCall.a.b(requestCall.b);
        } else {
            boolean active = false;
            // Scans the pending requests; the break stops at the first match, so at most one
            // pending entry gets wrapped.
            Iterator<d_2.c_2> iterator = iPc.a.values().iterator();
            while (iterator.hasNext()) {
                d_2.c_2 request = iterator.next();
                // Determine, if there are active requests for any permissions in the new request.
                if (request.b.a.keySet().containsAll(Arrays.asList(requestCall.b.b()))) {
                    active = true;
                    // If all permissions in the new request have an active request, then add
                    // a wrapper listener to the active request's listener to ensure the new
                    // request's onCompleted method gets called.
                    request.a = new c_2(iPc, request.a, requestCall, request);
                    break;
                }
            }
            // No pending request matched, so this call becomes a new entry of its own.
            if (!active) {

                // Let's start the permission chain

                // Generate unique request code.
                int requestCode = iPc.c;
                // The current counter value becomes this request's code and the counter moves up,
                // so the next request gets the next number.
                iPc.c++;

                // Add active request.
                iPc.a.put(requestCode, requestCall);

                // Show activity UI describing the reason for requesting the permissions if at least
                // a permission needs rationale.
                String[] permissions2 = requestCall.b.b();

                // Collects the permissions from requestCall.b.b() for which the activity reports
                // that a rationale should be shown.
                ArrayList<String> permissionRationale = new ArrayList<String>(permissions2.length);
                for (String permission : permissions2) {
                    // shouldShowRequestPermissionRationale exists only from API 23, so on older
                    // versions the list stays empty and no rationale is shown.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.shouldShowRequestPermissionRationale(permission)) {
                        permissionRationale.add(permission);
                    }
                }
                // Example: if only WRITE_CALENDAR needs a rationale, the dialog lists the calendar
                // group and the request waits on requestCall.a.a; if neither does, iPc.b runs at
                // once.
                if (permissionRationale.size() > 0) {
                    // Show activity UI.
                    requestCall.a.a(new com.greysonparrelli.permiso.a_2(iPc, requestCode),
                            permissionRationale.toArray(new String[permissionRationale.size()]));
                } else {
                    iPc.b(requestCode);
                }

            }
        }
    }



    /**
     * Below API 23 permissions are granted at install, so true is returned without checking; an
     * empty array also gives true. Unlike requestPermissions, it shows no dialog and changes no
     * state.
     */
    public static boolean hasAllPermissions(Context pContext, String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return true;

        // Returns false at the first permission not granted, so the rest go unchecked.
        for (String permission : permissions) {
            if (pContext.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }


    /**
     * Maps a permission name, ignoring case, to the string resource for its group; a permission
     * listed in no branch keeps the default.
     */
    public static int getPermissionGroupName(String permission){
        // Unknown permissions fall back to the phone group
        int message = R.string.ncutils_permission_group_phone;

        if (permission.equalsIgnoreCase(android.Manifest.permission.READ_CALENDAR) ||
                permission.equalsIgnoreCase(android.Manifest.permission.WRITE_CALENDAR)) {
            message = R.string.ncutils_permission_group_calendar;
        } else if (permission.equalsIgnoreCase(android.Manifest.permission.CAMERA)) {
            message = R.string.ncutils_permission_group_camera;
        } else if (permission.equalsIgnoreCase(Manifest.permission.READ_CONTACTS) ||
                permission.equalsIgnoreCase(Manifest.permission.WRITE_CONTACTS) ||
                permission.equalsIgnoreCase(Manifest.permission.GET_ACCOUNTS)) {
            message = R.string.ncutils_permission_group_contacts;
        } else if (permission.equalsIgnoreCase(Manifest.permission.ACCESS_FINE_LOCATION) ||
                permission.equalsIgnoreCase(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            message = R.string.ncutils_permission_group_location;
        } else if (permission.equalsIgnoreCase(Manifest.permission.RECORD_AUDIO)) {
            message = R.string.ncutils_permission_group_microphone;
        } else if (permission.equalsIgnoreCase(Manifest.permission.READ_PHONE_STATE) ||
                permission.equalsIgnoreCase(Manifest.permission.CALL_PHONE) ||
                permission.equalsIgnoreCase(Manifest.permission.ANSWER_PHONE_CALLS) ||
                permission.equalsIgnoreCase(Manifest.permission.READ_CALL_LOG) ||
                permission.equalsIgnoreCase(Manifest.permission.WRITE_CALL_LOG) ||
                permission.equalsIgnoreCase(Manifest.permission.ADD_VOICEMAIL) ||
                permission.equalsIgnoreCase(Manifest.permission.USE_SIP) ||
                permission.equalsIgnoreCase(Manifest.permission.PROCESS_OUTGOING_CALLS)) {
            message = R.string.ncutils_permission_group_phone;
        } else if (permission.equalsIgnoreCase(Manifest.permission.BODY_SENSORS)) {
            message = R.string.ncutils_permission_group_sensors;
        } else if (permission.equalsIgnoreCase(Manifest.permission.SEND_SMS) ||
                permission.equalsIgnoreCase(Manifest.permission.RECEIVE_SMS) ||
                permission.equalsIgnoreCase(Manifest.permission.READ_SMS) ||
                permission.equalsIgnoreCase(Manifest.permission.RECEIVE_WAP_PUSH) ||
                permission.equalsIgnoreCase(Manifest.permission.RECEIVE_MMS)) {
            message = R.string.ncutils_permission_group_sms;
        } else if (permission.equalsIgnoreCase(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                permission.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            message = R.string.ncutils_permission_group_storage;
        }

        return message;
    }

    /**
     * Get a string representation of the provided permissions' groups,
     * one indented group name per line.
     *
     * @param context - Context.
     * @param permissions - List of permissions.
     * @return permission group string
     */
    private static String getPermissionGroupSpecification(Context context, String[] permissions) {
        // Strings are joined with +=, which copies the text on each pass; fine for the few groups
        // shown here.
        String message = "";

        // The set holds each group name once, so permissions in one group share one line. Example:
        // READ_CALENDAR and WRITE_CALENDAR give one line, four_spaces + calendar + "\n".
        Set<String> messagesSet = new HashSet<>();
        List<String> messages = new ArrayList<>();
        for (String permission : permissions) {

            messagesSet.add(context.getString(getPermissionGroupName(permission)));
        }

        // HashSet order is not fixed, so with two or more groups the line order is not bound to
        // the input order.
        messages.addAll(messagesSet);

        for (String permissionMessage : messages) {
            message += (context.getString(R.string.ncutils_permission_four_spaces) + permissionMessage + "\n");
        }

        return message;
    }


    /**
     * Get a string representation of the provided permissions' groups,
     * one indented group name per line.
     *
     * @param context - Context.
     * @param permissions - List of permissions.
     * @return permission group string
     */
    private static String getPermissionGroupSpecification(Context context, ArrayList<String> permissions) {
        // Same steps as the array version above, taking an ArrayList so the listener can pass the
        // denied list it builds.
        String message = "";

        Set<String> messagesSet = new HashSet<>();
        List<String> messages = new ArrayList<>();
        for (String permission : permissions) {

            messagesSet.add(context.getString(getPermissionGroupName(permission)));
        }

        // An empty list gives an empty string, leaving nothing between the general text and part
        // two.
        messages.addAll(messagesSet);

        for (String permissionMessage : messages) {
            message += (context.getString(R.string.ncutils_permission_four_spaces) + permissionMessage + "\n");
        }

        return message;
    }

    /**
     * Asks for both calendar permissions with one feature line for calendar access.
     */
    public static void requestCalendarPermissions(final Context context, final PermissionCallback permissionCallback) {
        ArrayList<Integer> featureIds = new ArrayList<>();
        featureIds.add(R.string.ncutils_permission_rationale_feature_access_calendar);

        requestPermissions(context, permissionCallback, featureIds, android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR);
    }

    /**
     * Coarse comes before fine in the list, so that order is used for the checks and the result
     * loop.
     */
    public static void requestLocationPermissions(final Context context, final PermissionCallback permissionCallback) {
        ArrayList<Integer> featureIds = new ArrayList<>();
        featureIds.add(R.string.ncutils_permission_rationale_feature_locate_user);

        requestPermissions(context, permissionCallback, featureIds, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Two feature ids give two indented lines, picking a folder then picking a file, in the order
     * added.
     */
    public static void requestStoragePermissions(final Context context, final PermissionCallback permissionCallback) {
        ArrayList<Integer> featureIds = new ArrayList<>();
        featureIds.add(R.string.ncutils_permission_rationale_feature_pick_folder);
        featureIds.add(R.string.ncutils_permission_rationale_feature_pick_file);

        requestPermissions(context, permissionCallback, featureIds, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Example: ids for pick folder and pick file give "four_spaces + folder text\nfour_spaces +
     * file text\n"; an empty list gives "".
     */
    public static String buildFeatureList(Context context, ArrayList<Integer> featureIds) {
        String retString = "";

        // Each id must name an existing string resource, or getString fails for it.
        for (Integer resourceId : featureIds) {
            retString = retString + (context.getString(R.string.ncutils_permission_four_spaces) +  context.getString(resourceId) + "\n");
        }

        return retString;
    }

}
