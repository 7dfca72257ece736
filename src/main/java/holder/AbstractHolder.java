/*
 * Abstract holder type extending ParentHolder without adding any members.
 */
package holder;

public abstract class AbstractHolder extends ParentHolder {
}
