// Stand-in for Stripe's payment sheet manage screen (com.stripe:paymentsheet, not served): the screen over its interactor
package screens

import manage.ManageInteractor

class ManageScreen(val interactor: ManageInteractor)
