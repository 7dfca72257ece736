/*
 * Abstract holder type extending BaseHolder without adding any members.
 */
package holder;

public abstract class ConcreteHolder extends BaseHolder {
}
