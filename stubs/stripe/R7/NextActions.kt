// Stand-ins for Stripe's next-action kinds (com.stripe:stripe-android, not served): the keys of the launcher's handler map
package R7

class o3_2
class h3_2
class g3_2
class Y2_2
class d3_2
class e3_2
class c3_2
class b3_2
class a3_2
class l3_2
class j3
