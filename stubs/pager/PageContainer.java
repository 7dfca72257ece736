// Stand-in for ViewPager2.
package pager;

public class PageContainer {
}
