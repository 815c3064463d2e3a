// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2; no registry serves it) over RxJava 2.
// Answers from the activity's permission state (ContextCompat.checkSelfPermission); permissions not
// yet granted are asked of the system through a headless fragment whose
// onRequestPermissionsResult completes the answer.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** true when every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEachCombined(permissions).map(new Function<Permission, Boolean>() {
            @Override
            public Boolean apply(Permission permission) {
                return permission.granted;
            }
        });
    }

    /** One answer per permission. */
    public Observable<Permission> requestEach(final String... permissions) {
        // With no permissions this emits nothing and completes, so request gives true, where
        // RxPermissions throws IllegalArgumentException for an empty list.
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(final ObservableEmitter<Permission> emitter) {
                ask(permissions, new Answer() {
                    @Override
                    public void onAnswer(List<Permission> answers) {
                        for (Permission answer : answers) {
                            emitter.onNext(answer);
                        }
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    /** One answer for all of them. */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return requestEach(permissions).toList().toObservable().map(new Function<List<Permission>, Permission>() {
            @Override
            public Permission apply(List<Permission> answers) {
                StringBuilder names = new StringBuilder();
                boolean granted = true;
                boolean rationale = false;
                for (Permission answer : answers) {
                    names.append(names.length() == 0 ? "" : ", ").append(answer.name);
                    granted &= answer.granted;
                    rationale |= answer.shouldShowRequestPermissionRationale;
                }
                return new Permission(names.toString(), granted, rationale);
            }
        });
    }

    interface Answer {
        void onAnswer(List<Permission> answers);
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private Permission answer(String permission) {
        boolean granted = granted(permission);
        return new Permission(permission, granted,
                !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission));
    }

    private void ask(final String[] permissions, final Answer answer) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // A permission revoked by policy is asked for like any other, where RxPermissions
            // answers it as denied without asking.
            if (!granted(permission)) {
                missing.add(permission);
            }
        }
        Runnable reply = new Runnable() {
            @Override
            public void run() {
                List<Permission> answers = new ArrayList<>();
                for (String permission : permissions) {
                    answers.add(answer(permission));
                }
                answer.onAnswer(answers);
            }
        };
        if (missing.isEmpty()) {
            reply.run();
            return;
        }
        FragmentManager manager = activity.getFragmentManager();
        AskFragment fragment = (AskFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new AskFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        fragment.ask(missing.toArray(new String[0]), reply);
    }

    /** Asks the system and runs the reply when the result arrives. */
    public static class AskFragment extends Fragment {
        private static final int REQUEST = 42;
        private final List<Runnable> replies = new ArrayList<>();

        void ask(String[] permissions, Runnable reply) {
            replies.add(reply);
            requestPermissions(permissions, REQUEST);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST || replies.isEmpty()) {
                return;
            }
            // The grantResults are ignored: the reply re-reads each permission's state, where
            // RxPermissions answers from the results the system hands back.
            replies.remove(0).run();
        }
    }
}
