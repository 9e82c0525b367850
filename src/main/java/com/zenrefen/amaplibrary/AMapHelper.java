/*
 * Wraps the AMap location SDK and map URI building behind a lazily created singleton. getLocation
 * starts a one-shot fix with a fresh client per call, reports through LocationListener and tears
 * the client down after the first callback. navigation builds a web navigation URL and uses
 * isAvilible to ask PackageManager whether the map app is installed, which decides if the page may
 * hand off to it. navigationApp builds an amapuri route-plan string without that check.
 */
package com.zenrefen.amaplibrary;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import java.util.ArrayList;
import java.util.List;

public class AMapHelper {
    private static AMapHelper mapHelper;

    private AMapHelper() {

    }

    public static AMapHelper getInstance() {
        // Created on the first call and returned unchanged afterwards.
        if (mapHelper == null) {
            mapHelper = new AMapHelper();
        }

        return mapHelper;
    }

    //获取定位信息
    public void getLocation(Context context, LocationListener locationListener) {
        AMapLocationClient locationClientSingle;
        AMapLocationClientOption locationClientSingleOption;

        // A new client per call, set for a single fix with caching off, so each call yields a
        // fresh position rather than a stored one.
        locationClientSingle = new AMapLocationClient(context);
        locationClientSingleOption = new AMapLocationClientOption();
        locationClientSingleOption.setOnceLocation(true);
        locationClientSingleOption.setLocationCacheEnable(false);
        locationClientSingle.setLocationOption(locationClientSingleOption);
        Log.d("开始定位","Start");
        locationClientSingle.startLocation();
        locationClientSingle.setLocationListener(aMapLocation -> {
            // A null result calls neither listener method, but the client is still stopped and
            // destroyed below, so each client serves one callback.
            if(aMapLocation != null){
                // 这些错误码按定位成功处理，其余按定位失败处理
                switch (aMapLocation.getErrorCode()){
                    case 0:
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                    case 8:
                        locationListener.onLocationChanged(aMapLocation);
                        break;
                     default:
                         Toast.makeText(context,"定位失败",Toast.LENGTH_SHORT).show();
                         locationListener.onLocationFail();
                    break;
                }
            }
            Log.d("定位完成","Complete");
            locationClientSingle.stopLocation();
            locationClientSingle.onDestroy();
        });
    }

    /**
     * H5网页导航
     *
     * @param context   activity
     * @param from      起点坐标
     * @param fromTitle 起点标题
     * @param to        终点坐标
     * @param toTitle   终点标题
     * @param via       途经点，可为空
     * @param mode      出行方式
     * @param policy    路线策略
     */
    public String navigation(Context context, String from, String fromTitle, String to, String toTitle, String via, String mode, int policy) {

        // Example: from "116.4,39.9" with fromTitle "A" gives "from=116.4,39.9,A"; the via point
        // is added only when non-empty and ends with a comma.
        StringBuilder builder = new StringBuilder();
        builder.append("https://uri.amap.com/navigation?")
                .append("from=").append(from).append(",").append(fromTitle)
                .append("&to=").append(to).append(",").append(toTitle);

        if (via != null && !via.equals("")) {
            builder.append("&via=").append(via).append(",");
        }
        builder.append("&mode=").append(mode).append("&policy=").append(policy).append("&src=").append("示例应用");

        // 如果安装了高德地图 那么允许唤醒高德打开
        if (isAvilible(context, "com.autonavi.minimap")) {
            builder.append("&callnative=").append(1);
        } else {
            builder.append("&callnative=").append(0);
        }
        return builder.toString();
    }

    /**
     * 打开appurl前往高德地图获取数据
     *
     * @param context activity
     * @param slat    起点纬度
     * @param slon    起点经度
     * @param dlat    终点纬度
     * @param dlon    终点经度
     * @param t       出行方式
     */
    public String navigationApp(Context context, String slat, String slon, String dlat, String dlon, String t) {
        StringBuilder builder = new StringBuilder();
        // Fills the route-plan URI with the given coordinates and travel mode, with dev and
        // sourceApplication fixed at 0.
        builder.append("amapuri://route/plan/?")
                .append("&slat=").append(slat)
                .append("&slon=").append(slon)
                .append("&dlat=").append(dlat)
                .append("&dlon=").append(dlon)
                .append("&dev=").append(0)
                .append("&t=").append(t)
                .append("&sourceApplication=").append(0);

        return builder.toString();
    }

    /**
     * 判断User是否安装APP
     *
     * @param context     上下文
     * @param packageName 包名
     * @return true 安装false 未安装
     */
    public boolean isAvilible(Context context, String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        // 用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<>();
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            // Collects every installed package name and tests membership; a null package list
            // leaves the list empty, so the result is false.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        // 判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    /**
     * Callback pair for getLocation: the listed error codes lead to onLocationChanged, any other
     * code to onLocationFail, and a null result to neither.
     */
    public interface LocationListener {
        void onLocationChanged(AMapLocation aMapLocation);

        void onLocationFail();
    }
}
