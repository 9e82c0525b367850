/*
 * Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2): answers with the permissions'
 * current grant state; it does not show the system's request dialog.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;

public class RxPermissions {

    private Activity activity;
    private Fragment fragment;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(p -> p.granted).toObservable();
    }

    public Observable<Permission> requestEach(String... permissions) {
        Context context = activity != null ? activity : fragment.getActivity();
        return Observable.fromArray(permissions).map(name -> new Permission(name,
                ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED));
    }
}
