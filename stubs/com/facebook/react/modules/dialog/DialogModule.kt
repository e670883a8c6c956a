/* Stand-in for React Native's DialogModule: shows an alert as a platform AlertDialog. */
package com.facebook.react.modules.dialog

import android.app.AlertDialog
import android.os.Bundle
import com.facebook.react.bridge.Callback
import unnamed.DialogHost

class DialogModule {
    companion object {
        /** Shows title, message and buttonPositive from args; a click calls back ("buttonClicked", which). */
        @JvmStatic fun showAlert(host: DialogHost, args: Bundle, callback: Callback) {
            AlertDialog.Builder(host.activity).setTitle(args.getString("title")).setMessage(args.getString("message"))
                .setPositiveButton(args.getString("buttonPositive")) { _, which -> callback.invoke("buttonClicked", which) }
                .show()
        }
    }
}
