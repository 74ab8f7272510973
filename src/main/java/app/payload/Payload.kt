package app.payload

/** What a [app.holder.Holder] carries. */
interface Payload
