// Stand-in for a minified pipeline stage.
package app.coroutine;

public class Stage {
}
