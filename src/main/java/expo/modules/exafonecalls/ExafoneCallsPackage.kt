package expo.modules.exafonecalls

import ai.exato.agent.MainActivity
import unnamed.AppPackage
import unnamed.ExafoneCallsReactPackage

class ExafoneCallsPackage : AppPackage {
    override fun createReactPackages(activity: MainActivity): List<*> = listOf(ExafoneCallsReactPackage())
}
