// Stand-in for the Create port.
package com.zurrtum.create.client.foundation.virtualWorld;

/**
 * Empty in this stub, while Create's VirtualRenderWorld is a Level.
 */
public class VirtualRenderWorld {
}
