// kotlin.NoWhenBranchMatchedException
package B5;

public class n_2 extends kotlin.NoWhenBranchMatchedException {
    public n_2() {
        super();
    }
}
