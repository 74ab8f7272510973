// R8 outline of a Kotlin data class's hashCode step, under a project name: (hash + Boolean.hashCode(flag)) * factor
package app.ui.dropdown;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static final class BreadcrumbFactory {
        private BreadcrumbFactory() {
        }

        public static int mixHash(int hash, int factor, boolean flag) {
            return (hash + Boolean.hashCode(flag)) * factor;
        }
    }
}
