// androidx.navigation.NavController: q is popBackStack(), n is navigate(route, builder), p is navigate(route) with default options
package l3;

import androidx.navigation.NavController;

public interface s_2 {
    boolean q();

    void n(String route, Object builder);

    static void p(s_2 navController, String route, Object builder, int defaults) {
        ((NavController) navController).navigate(route, null, null);
    }
}
