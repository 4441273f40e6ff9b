// Stand-in for the Create port's VirtualRenderWorld.
package com.zurrtum.create.client.foundation.virtualWorld;

public class VirtualRenderWorld {
}
