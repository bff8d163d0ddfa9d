/*
 * Finds the device's launchable non-system apps and the .apk files on external storage, and hands
 * each list to an AppsLoadingCallBack from AsyncTask background work. Building an instance starts
 * the installed-apps task at once, while the APK scan starts only when loadAllApks is called. Each
 * task fills a shared MyConstants cache on its first uncancelled run and otherwise copies from it.
 * The interrupt flag set by cancelLoading is polled inside every loop, so a scan stops early and
 * its partial result is neither cached nor delivered.
 */
package com.easy.share.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.os.Environment
import com.easy.share.activities.send.fragments.AppsFragment
import com.easy.share.constants.MyConstants
import com.easy.share.models.AppsModelClass
import java.io.File

class AppUtils(context: Context, callback: AppsFragment.AppsLoadingCallBack) {
    var loadInstalledApps: LoadInstalledApps? = null
    var loadApksList: LoadApksList? = null
    var context: Context = context
    private val packageManager: PackageManager = context.packageManager
    var appsList: ArrayList<AppsModelClass> = ArrayList()
    var apksList: ArrayList<AppsModelClass> = ArrayList()
    var callback: AppsFragment.AppsLoadingCallBack? = callback
    /**
     * Read by the background loops and written by cancelLoading and onPostExecute; while true,
     * scans return early and results are neither cached nor sent to the callback.
     */
    var interrupt = false

    init {
        // Starting the load from the constructor means installedAppsLoaded arrives without any
        // further call, unless loading is cancelled first.
        loadInstalledApps()
    }

    fun cancelLoading() {
        interrupt = true
        callback = null
        loadApksList?.cancel(true)
        loadInstalledApps?.cancel(true)
    }

    fun loadInstalledApps() {
        loadInstalledApps = LoadInstalledApps()
        loadInstalledApps?.execute()
    }

    fun loadApps(): ArrayList<AppsModelClass> {
        val packages = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        return checkForLaunchIntent(packages)
    }

    fun loadAllApks() {
        loadApksList = LoadApksList()
        loadApksList?.execute()
    }

    private fun loadApksList(): ArrayList<AppsModelClass>? {
        if (interrupt) {
            return null
        }
        val list: ArrayList<AppsModelClass> = ArrayList()
        // The scan starts at the external storage root, so every readable folder below it except
        // the Android folder is walked.
        val folder = File(Environment.getExternalStorageDirectory().absolutePath + "/")
        // getApksList gives null only when interrupt was already set, which leaves the empty list
        // as the result.
        val apkFiles = getApksList(folder)

        if (apkFiles != null) {
            apksList.clear()
            for (file in apkFiles) {
                // A cancel mid-loop returns the entries built so far; LoadApksList then sees
                // interrupt and does not cache them.
                if (interrupt) {
                    return list
                }
                val tmp = AppsModelClass()
                val p = packageManager.getPackageArchiveInfo(file.absolutePath, 0)
                if (p != null) {
                    val name = packageManager.getApplicationLabel(p.applicationInfo)
                    if (name != null) {
                        tmp.apkName = name as String
                        tmp.srcDir = file.absolutePath
                        tmp.setSize(file.length())
                        tmp.isSelected = false
                        tmp.populate(context)
                        list.add(tmp)
                    }
                }
            }
            return list
        } else return list
    }

    // Recursively collects .apk files, skipping the external storage "Android" folder
    private fun getApksList(folder: File): ArrayList<File>? {
        if (interrupt) {
            return null
        }
        val list: ArrayList<File> = ArrayList()
        // listFiles gives null for an unreadable folder or a non-directory, which counts as
        // holding no APKs.
        val folders = folder.listFiles() ?: return list
        for (file in folders) {
            if (file != null) {
                // The Android test is a substring match, so with root /storage/emulated/0 both
                // /storage/emulated/0/Android/data and a sibling /storage/emulated/0/AndroidBackup
                // are skipped.
                if (file.isDirectory && !file.path.contains("${Environment.getExternalStorageDirectory().absolutePath}/Android")) {
                    getApksList(file)?.let { list.addAll(it) }
                } else if (file.extension == "apk") {
                    list.add(file)
                }
            }
            if (interrupt) {
                return list
            }
        }
        return list
    }

    private fun checkForLaunchIntent(list: List<ApplicationInfo>): ArrayList<AppsModelClass> {
        val appList: ArrayList<AppsModelClass> = ArrayList()
        for (info in list) {
            // Breaking here keeps the apps gathered so far; LoadInstalledApps does not cache them
            // while interrupt is set.
            if (interrupt) {
                break
            }
            try {
                // Only packages with a launcher entry qualify; a package removed between listing
                // and lookup makes getPackageInfo throw NameNotFoundException, which the catch
                // logs and skips.
                if (packageManager.getLaunchIntentForPackage(info.packageName) != null) {
                    val pi = packageManager.getPackageInfo(info.packageName, PackageManager.GET_META_DATA)
                    if (!isSystemPackage(pi)) {
                        val app = AppsModelClass()
                        app.apkName = info.loadLabel(packageManager).toString()
                        app.srcDir = info.sourceDir
                        app.setSize(File(info.sourceDir).length())
                        app.isSelected = false
                        app.populate(context)
                        appList.add(app)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return appList
    }

    @Suppress("DEPRECATION")
    private fun isSystemPackage(pkgInfo: PackageInfo): Boolean {
        // Tests the FLAG_SYSTEM bit: flags holding that bit give a non-zero AND, so the result is
        // true and the app is left out of the list.
        return pkgInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
    }


    inner class LoadApksList : AsyncTask<Void?, Void?, Void?>() {
        override fun doInBackground(vararg params: Void?): Void? {
            apksList.clear()
            // Scans only while the cache is empty. An empty or cancelled scan leaves it empty, so
            // the next call scans again.
            if (MyConstants.APK_FILES.isEmpty()) {
                val temp = loadApksList()
                if (temp != null && !interrupt) {
                    MyConstants.APK_FILES.addAll(temp)
                }
            }
            // Whether or not this run scanned, apksList ends holding the cache's entries.
            apksList.addAll(MyConstants.APK_FILES)
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            if (!interrupt) {
                callback?.apksLoaded(apksList)
            }
            // Resetting the flag lets a later task on this instance run and deliver normally.
            interrupt = false
        }
    }


    inner class LoadInstalledApps : AsyncTask<Void, Void, Void>() {
        override fun doInBackground(vararg params: Void?): Void? {
            appsList.clear()
            // Shared cache: only the first load that is not cancelled fills it; later ones copy
            // from it.
            if (MyConstants.APP_FILES.isEmpty()) {
                val apps = loadApps()
                if (!interrupt) MyConstants.APP_FILES.addAll(apps)
            }
            appsList.addAll(MyConstants.APP_FILES)
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            if (!interrupt) {
                callback?.installedAppsLoaded(appsList)
            }
            interrupt = false
        }
    }
}
