// Stand-in for AppCompat's MenuPresenter.Callback.
package n;

public interface w_2 {
    void a(l_2 menu, boolean allMenusAreClosing);

    boolean l(l_2 subMenu);
}
