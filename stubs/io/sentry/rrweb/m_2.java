// Stand-in for Sentry's RRWebVideoEvent: its segment id.
package io.sentry.rrweb;

public class m_2 {
    public int q0;
}
