package ai.exato.agent

import android.app.Application
import android.content.res.Configuration
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.defaults.DefaultReactHost.getDefaultReactHost
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.react.views.view.setEdgeToEdgeFeatureFlagOn
import com.facebook.soloader.SoLoader
import java.io.IOException
import java.util.Locale
import unnamed.AppLifecycle
import unnamed.AppPackage
import unnamed.BaseFeatureFlagOverrides
import unnamed.FailureHandler
import unnamed.FeatureFlagOverrides
import unnamed.PackageListProvider
import unnamed.PackageRegistry
import unnamed.ReleaseSettings
import unnamed.ReleaseTrack
import unnamed.RuntimeHelpers

class MainApplication : Application(), ReactApplication {
  override val reactHost: ReactHost by lazy {
    getDefaultReactHost(
      applicationContext,
      PackageList(this).packages,
      jsMainModulePath = "index",
      jsBundleAssetPath = "index.android.bundle",
    )
  }

  override fun onCreate() {
    super.onCreate()
    val releaseTrack =
      try {
        ReleaseTrack.valueOf("stable".uppercase(Locale.ROOT))
      } catch (e: IllegalArgumentException) {
        ReleaseTrack.STABLE
      }
    ReleaseSettings.releaseTrack = releaseTrack
    try {
      SoLoader.init(this, OpenSourceMergedSoMapping)
    } catch (e: IOException) {
      FailureHandler.onLoadFailure(e)
      return
    }
    when (ReleaseSettings.releaseTrack.ordinal) {
      0 -> ReactNativeFeatureFlagsCxxInterop.override(BaseFeatureFlagOverrides(0))
      1 -> ReactNativeFeatureFlagsCxxInterop.override(FeatureFlagOverrides(0))
      2 -> ReactNativeFeatureFlagsCxxInterop.override(FeatureFlagOverrides(1))
      else -> {
        FailureHandler.onUnexpectedBranch()
        return
      }
    }
    AppLifecycle.initialize()
    setEdgeToEdgeFeatureFlagOn()

    // Collect the lifecycle listeners of all packages once; any listener present is rejected.
    var listeners: Iterable<*>? = AppLifecycle.cachedListeners
    if (listeners == null) {
      PackageRegistry.packages
      val collected = ArrayList<Any?>()
      @Suppress("UNCHECKED_CAST")
      for (pkg in PackageListProvider.getPackages() as Iterable<AppPackage>) {
        collected.addAll(pkg.createApplicationLifecycleListeners())
      }
      AppLifecycle.cachedListeners = collected
      listeners = collected
    }
    val iterator = listeners.iterator()
    if (iterator.hasNext()) {
      throw RuntimeHelpers.unexpectedElement(iterator)
    }
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // Collect the lifecycle listeners of all packages once; any listener present is rejected.
    var listeners: Iterable<*>? = AppLifecycle.cachedListeners
    if (listeners == null) {
      PackageRegistry.packages
      val collected = ArrayList<Any?>()
      @Suppress("UNCHECKED_CAST")
      for (pkg in PackageListProvider.getPackages() as Iterable<AppPackage>) {
        collected.addAll(pkg.createApplicationLifecycleListeners())
      }
      AppLifecycle.cachedListeners = collected
      listeners = collected
    }
    val iterator = listeners.iterator()
    if (iterator.hasNext()) {
      throw RuntimeHelpers.unexpectedElement(iterator)
    }
  }
}
