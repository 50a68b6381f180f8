# Order routes of the stand-in: my orders by status, order details, order operations (confirm / speed up / refund),
# the order queue (waiting orders: start now, cancel, re-order), and a test-only path that adds an order.
from core import catalog, err, need_user, next_id, now, ok, route, store

# Status values as the app's order screens label them (OrderAdapter, OrederListAdapter, OrderInfoActivity).
STATUS = [('等待中', '1'), ('审核中', '2'), ('已完成', '3'), ('退款中', '4'), ('异常订单', '5'), ('排队中', '6'),
          ('进行中', '7')]
WAIT_STATUS = [('等待中', '1'), ('已完成', '2'), ('已取消', '3'), ('异常', '4')]
PER_PAGE = 10
IMAGE_HOST = 'https://image.shop.example/'


def orders():
    return store.setdefault('orders', {})


def goods_of(o):
    goods = catalog().get('goods', [])
    if isinstance(goods, dict):
        goods = list(goods.values())
    g = next((x for x in goods if str(x.get('goods_id')) == str(o.get('goods_id'))), {})
    img = o.get('goods_img') or g.get('goods_img', '')
    if not img.startswith('http'):
        img = IMAGE_HOST + img.lstrip('/')
    return {'goods_id': str(o.get('goods_id', '')), 'goods_name': o.get('goods_name', ''), 'goods_img': img,
            'unit': str(o.get('unit') or g.get('unit') or '1')}


def row(o):
    """One order as the app's order models read it (the my-orders, list, order-centre and detail models)."""
    prm = o.get('params') or {}
    number = str(o.get('number', '0'))
    amount = str(o.get('amount', '0'))
    try:
        price = '%.2f' % (float(amount) / int(number))
    except (ValueError, ZeroDivisionError):
        price = amount
    info = goods_of(o)
    return {'id': o['order_id'], 'order_id': o['order_id'], 'user_id': o['user_id'], 'goods_id': info['goods_id'],
            'goods_name': o.get('goods_name', ''), 'goods_img': info['goods_img'], 'goods_info': info,
            'number': number, 'url': o.get('url', ''), 'order_amount': amount, 'price': price, 'store_price': price,
            'status': o['status'], 'start_number': str(o.get('start_number', '')),
            'finish_number': str(o.get('finish_number', '0')), 'is_speed_order': o.get('is_speed_order', '0'),
            'content': str(prm.get('comment_content', '')), 'remark': str(prm.get('remark', '')),
            'goods_type': str(prm.get('goods_type', '')), 'comment_for_author': str(prm.get('comment_for_author', '0')),
            'vote_item': str(prm.get('vote_item', '')), 'words': '', 'exceptions_msg': o.get('exceptions_msg', ''),
            'split_id': '', 'refund_order': None, 'is_list': o.get('is_list', '0'),
            'order_wait': o.get('order_wait', ''), 'create_time': o.get('create_time', ''),
            'update_time': o.get('update_time', o.get('create_time', ''))}


def mine(uid):
    return [o for o in reversed(list(orders().values())) if o['user_id'] == uid]


def page(rows, p):
    n = int(p.get('page') or 1)
    last = max(1, (len(rows) + PER_PAGE - 1) // PER_PAGE)
    return {'total': str(len(rows)), 'per_page': str(PER_PAGE), 'current_page': str(n), 'last_page': str(last),
            'data': rows[(n - 1) * PER_PAGE:n * PER_PAGE]}


def tabs(pairs):
    return ok([{'tag': t, 'value': v} for t, v in pairs])


@route('/api/orders/status')
def order_status(p):
    return tabs(STATUS)


@route('/api/orders')
def order_list(p):
    """My orders by status (OrderFragment; "0" = all) or by goods name (keyword=, OrderCenterActivity), one page."""
    u = need_user(p)
    status, keyword = p.get('status', '0'), p.get('keyword', '')
    rows = [row(o) for o in mine(u['user_id'])
            if status in ('', '0', o['status']) and keyword in o.get('goods_name', '')]
    return ok(page(rows, p))


@route('/inside/mobile/m_my_order')
def my_order(p):
    u = need_user(p)
    status = p.get('status', '0')
    rows = [row(o) for o in mine(u['user_id']) if status in ('', '0', o['status'])]
    return ok({'order_list': page(rows, p)['data']})


@route('/api/orders/<id>')
def order_info(p):
    o = orders().get(p['id'])
    if o is None:
        return err(1010, '订单不存在')
    return ok(row(o))


@route('/inside/mobile/m_order_opera')
def order_opera(p):
    """opera_type 1 确认完成 -> status 3, 2 加速 -> is_speed_order 1, 3 申请退款 -> status 4 (退款中)."""
    o = orders().get(p.get('order_id', ''))
    if o is None:
        return err(1010, '订单不存在')
    kind = p.get('opera_type')
    if o['status'] in ('3', '4'):
        return err(1011, '该订单已完成或在退款中，不能操作')
    if kind == '1':
        o['status'] = '3'
        msg = '确认成功'
    elif kind == '2':
        if o.get('is_speed_order') == '1':
            return err(1012, '该订单已加速')
        o['is_speed_order'] = '1'
        msg = '加速成功'
    elif kind == '3':
        o['status'] = '4'
        msg = '退款申请已提交'
    else:
        return err(1005, '操作类型错误')
    o['update_time'] = now()
    return ok(msg=msg)


# The queue: orders placed with is_list "1" (after an order id) or "2" (at a time); their wait_status is the
# queue status ("1" 等待中, "2" 已完成, "3" 已取消, "4" 异常). The order's own status follows it: 排队中 while it waits,
# 进行中 once the wait is over, 退款中 once it is cancelled.
ORDER_STATUS_OF_WAIT = {'1': '6', '2': '7', '3': '4'}


def queued(o):
    ws = o.get('wait_status', '1')
    button = {'cancel_wait': '1' if ws == '1' else '0', 'order_cancel': '1' if ws in ('1', '4') else '0',
              're_order': '1' if ws in ('3', '4') else '0'}
    return dict(row(o), status=ws, button=button, list_type=o.get('is_list', ''))


def my_queued(p):
    o = orders().get(p.get('order_id', ''))
    if o is None or o['user_id'] != p.get('user_id') or o.get('is_list', '0') in ('', '0'):
        return None
    return o


@route('/api/orders/waitStatus')
def wait_status(p):
    return tabs(WAIT_STATUS)


@route('/api/orders/orderWait')
def order_wait(p):
    u = need_user(p)
    status = p.get('status', '0')
    rows = [queued(o) for o in mine(u['user_id'])
            if o.get('is_list', '0') not in ('', '0') and status in ('', '0', o.get('wait_status', '1'))]
    return ok(page(rows, p))


@route('/api/orders/waitInfo')
def wait_info(p):
    o = my_queued(p)
    if o is None:
        return err(1010, '订单不存在')
    return ok(queued(o))


def move_wait(p, allowed, to, msg):
    o = my_queued(p)
    if o is None:
        return err(1010, '订单不存在')
    if o.get('wait_status', '1') not in allowed:
        return err(1014, '该订单当前不能这样操作')
    o['wait_status'] = to
    o['status'] = ORDER_STATUS_OF_WAIT[to]
    o['update_time'] = now()
    return ok(msg=msg)


@route('/api/orders/cancelWait')
def cancel_wait(p):
    return move_wait(p, ('1',), '2', '已取消排队，订单马上开始')


@route('/api/orders/orderCancel')
def order_cancel(p):
    return move_wait(p, ('1', '4'), '3', '订单已取消')


@route('/api/orders/reOrder')
def re_order(p):
    return move_wait(p, ('3', '4'), '1', '订单已恢复排队')


@route('/stub/order')
def stub_order(p):
    """Test-only: adds an order for user_id in a state no user action reaches (审核中, 异常) from the given params
    (goods_id, goods_name, number, amount, url, status, is_list, order_wait, wait_status)."""
    u = need_user(p)
    oid = str(20190000 + next_id('orders'))
    is_list = p.get('is_list', '0')
    orders()[oid] = {
        'order_id': oid, 'user_id': u['user_id'], 'goods_id': p.get('goods_id', '1'),
        'goods_name': p.get('goods_name', '商品'), 'goods_img': p.get('goods_img', ''), 'number': p.get('number', '1'),
        'url': p.get('url', ''), 'amount': p.get('amount', '1.00'), 'status': p.get('status', '1'), 'is_list': is_list,
        'order_wait': p.get('order_wait', ''), 'wait_status': p.get('wait_status', '1' if is_list != '0' else ''),
        'create_time': now(), 'params': {k: v for k, v in p.items() if k != '_files'}, 'api': 'stub'}
    return ok({'order_id': oid})
