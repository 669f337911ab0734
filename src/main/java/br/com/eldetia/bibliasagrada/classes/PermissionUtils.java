/*
 * Checks a set of runtime permissions and asks the user only for the ones not yet granted.
 */
package br.com.eldetia.bibliasagrada.classes;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    // Valida as permissões e solicita ao usuário as que não foram concedidas
    public static boolean validate(Activity activity, int requestCode, String ... permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            boolean validaPermissao = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            if (!validaPermissao) {
                list.add(permission);
            }
        }

        // Returns true only when nothing is missing, which includes an empty argument list, so no
        // dialog appears in that case.
        if (list.isEmpty()) {
            return true;
        }

        String[] newPermissions = new String[list.size()];
        list.toArray(newPermissions);

        // The request is asynchronous: a false result means the caller must wait for the
        // activity's permission-result callback carrying requestCode before going on.
        ActivityCompat.requestPermissions(activity, newPermissions, requestCode);

        return false;
    }
}
