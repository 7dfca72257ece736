/*
 * Abstract holder type extending HolderRoot without adding any members.
 */
package holder;

public abstract class BaseHolder extends HolderRoot {
}
