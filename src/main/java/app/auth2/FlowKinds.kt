package app.auth2

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header

/** Tags a request with the app session and the flow it belongs to. */
object FlowKinds {
    @JvmStatic
    fun attachFlow(builder: HttpRequestBuilder, flow: StreamAction) {
        builder.header("x-privelor-session-id", SessionTracker.sessionId)
        // The flow id is sent only while the flow is running (between begin and end).
        SessionTracker.flowId(flow)?.let {
            builder.header("x-privelor-flow-id", it)
            builder.header("x-privelor-flow-kind", flow.kind)
        }
        builder.header("x-privelor-client", "android")
    }

    @JvmStatic
    fun tagRequest(builder: HttpRequestBuilder, flow: StreamAction) = attachFlow(builder, flow)
}

// The request builder's own forms of the same tagging, as the repositories call it.
fun HttpRequestBuilder.attachFlow(flow: StreamAction) = FlowKinds.attachFlow(this, flow)
fun HttpRequestBuilder.tagFlow(flow: StreamAction) = FlowKinds.attachFlow(this, flow)
fun HttpRequestBuilder.applyFlow(flow: StreamAction) = FlowKinds.attachFlow(this, flow)
fun HttpRequestBuilder.applyFlowHeaders(flow: StreamAction) = FlowKinds.attachFlow(this, flow)
fun HttpRequestBuilder.attachStreamAction(flow: StreamAction) = FlowKinds.attachFlow(this, flow)
fun HttpRequestBuilder.applyStreamAction(flow: StreamAction) = FlowKinds.attachFlow(this, flow)
