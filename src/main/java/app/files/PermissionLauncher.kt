package app.files

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ads.util.StringDecoder

// Registers a single-permission request launcher that hands the result straight to the callback.
fun AppCompatActivity.registerActivityPermissionLauncher(
    callback: (Boolean) -> Unit
): ActivityResultLauncher<String> {
    return registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        callback(granted)
    }
}

fun Fragment.registerPermissionLauncher(
    callback: (Boolean) -> Unit
): ActivityResultLauncher<String> {
    return registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        callback(granted)
    }
}

fun ActivityResultLauncher<String>.launchReadPermission() {
    launch(StringDecoder.decode("",
        ""))
}

fun ActivityResultLauncher<String>.launchWritePermission() {
    launch(StringDecoder.decode("",
        ""))
}
